/*
 * Static helpers for the screens: home tile titles, dp-to-pixel conversion, permission checks that
 * ask when a permission is missing, a contact name search and a media store lookup. The permission
 * checks return false right after asking, so callers act again once the grant arrives, told apart
 * by request codes 45, 46 and 47. getMediaUri turns a file path into the content Uri that
 * RingtoneManager is given.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivivio.ringoapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.ContactItem;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The home tiles' titles, in the order HomeActivity.onHomeItemClick numbers them.
     */
    public static List<Integer> getHomeMenuItems() {
        // Arrays.asList returns a fixed-size list; the tiles report positions 0 to 3 in this
        // order.
        return Arrays.asList(R.string.edit, R.string.record, R.string.ringtones, R.string.recordings);
    }

    public static int dpToPx(Context context, int dp) {
        // density is pixels per dp, so 8 dp at density 2.75 becomes 22 px after rounding.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True when RECORD_AUDIO is held; else asks for it with request code 46.
     */
    public static boolean checkRecordAudioPermission(Activity activity) {
        return checkPermissions(activity, true, 46, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * True when the app may read the device's sounds; else, if request is set, asks for it with
     * request code 45. From SDK 33 that is READ_MEDIA_AUDIO: READ_EXTERNAL_STORAGE is never
     * granted there.
     */
    public static boolean checkStoragePermission(Activity activity, boolean request) {
        return checkPermissions(activity, request, 45, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * True when contacts may be read and written; else asks for both with request code 47.
     */
    public static boolean checkContactsPermission(Activity activity) {
        return checkPermissions(activity, true, 47, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Stops at the first missing permission but requests the whole set, so contacts asks for read
     * and write together. Returns true only when every permission is held.
     */
    private static boolean checkPermissions(Activity activity, boolean request, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (request) {
                    // The request is asynchronous; the answer arrives in the activity's
                    // onRequestPermissionsResult with requestCode.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * True when the app may write system settings; else opens the system screen that grants it.
     */
    public static boolean checkWriteSettingsPermission(Context context) {
        if (Settings.System.canWrite(context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // A context that is not an activity has no task to start in, so NEW_TASK is needed there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * The contacts whose name contains filter (all of them for an empty one), ordered by name.
     */
    public static ArrayList<ContactItem> getContacts(Context context, String filter) {
        ArrayList<ContactItem> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?", new String[] {"%" + filter + "%"},
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // A null cursor gives an empty list, not an error.
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                contacts.add(new ContactItem(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }

    /**
     * The media store's Uri of the sound at path, which the system can play as a default sound; a
     * file the store doesn't hold yet is added to it. Null when the store gives no Uri.
     */
    public static Uri getMediaUri(Context context, String path) {
        Uri table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Looks up the row whose DATA column equals path, so the path must match the stored string
        // exactly.
        Cursor cursor = context.getContentResolver().query(table, new String[] {MediaStore.Audio.Media._ID},
                MediaStore.Audio.Media.DATA + " = ?", new String[] {path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Appends the found row id to the audio table Uri.
                    return ContentUris.withAppendedId(table, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        // If no row matches, a row is inserted with the path and the file name, extension
        // included, as the title. insert returns null when the provider gives no Uri.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.TITLE, new File(path).getName());
        return context.getContentResolver().insert(table, values);
    }
}
