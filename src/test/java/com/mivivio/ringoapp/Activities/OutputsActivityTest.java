/*
 * Drives the list of saved outputs. Each test creates empty files in the Ringtones or Recordings
 * folder under the public ringtones directory, then opens OutputsActivity with type 0 or 1. Each
 * row has a popup menu whose entries set the default ringtone, set the default notification sound,
 * assign the file to a contact, and edit it. Setting a default requires the write-settings app op
 * and uses the file's media-store row. Storage that is not mounted read-write shows an error
 * dialog instead of the list.
 */
package com.mivivio.ringoapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import utils.Extras;

@RunWith(RobolectricTestRunner.class)
public class OutputsActivityTest {
    @Before
    public void mountStorage() {
        // The activity shows an error and finishes unless storage is mounted, so every test starts
        // mounted; the last test changes the state itself.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Shared with RingdroidEditActivityTest, which saves into the same folders.
     */
    static File outputs(String type) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Ringo/Outputs/" + type);
    }

    private static OutputsActivity open(int type, String... files) throws IOException {
        // Type 0 maps to the Ringtones folder and any other value to Recordings.
        File folder = outputs(type == 0 ? "Ringtones" : "Recordings");
        folder.mkdirs();
        for (String file : files) {
            // Empty files are enough because only their names and paths are used.
            new File(folder, file).createNewFile();
        }
        return Robolectric.buildActivity(OutputsActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static RecyclerView.ViewHolder row(OutputsActivity activity, int position) {
        // Returns null for a row that is not bound.
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position);
    }

    /** Opens the row's menu and picks its entry at index. */
    private static void pick(OutputsActivity activity, int index) {
        // Always uses row 0, the first or only file.
        row(activity, 0).itemView.findViewById(R.id.menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's content is a ListView of the menu entries, so an entry is picked by index: 0
        // ringtone, 1 notification, 2 contact, 3 edit.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) popup.getContentView();
        entries.performItemClick(entries.getChildAt(index), index, entries.getItemIdAtPosition(index));
        // Idled so that the action the entry posts has run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheFilesOfEachType() throws IOException {
        OutputsActivity ringtones = open(0, "bell.wav");
        // The title names the type: Ringtones for 0, Recordings for 1.
        assertEquals("Ringtones", ringtones.getSupportActionBar().getTitle());
        assertEquals("bell.wav", ((TextView) row(ringtones, 0).itemView.findViewById(R.id.name)).getText().toString());

        OutputsActivity recordings = open(1, "voice.wav", "talk.wav");
        assertEquals("Recordings", recordings.getSupportActionBar().getTitle());
        assertEquals(2, ((RecyclerView) recordings.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    static void writeSettings(android.content.Context context, int mode) {
        // Sets this app's OP_WRITE_SETTINGS mode; the activity's write check follows it, as the
        // test below shows.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                android.os.Process.myUid(), context.getPackageName(), mode);
    }

    @Test
    public void setsTheDefaultRingtoneAndNotificationOnlyWithWriteSettings() throws IOException {
        OutputsActivity activity = open(0, "bell.wav");
        String path = new File(outputs("Ringtones"), "bell.wav").getPath();

        // With the op ignored, picking the ringtone entry sends the user to the write-settings
        // screen for this package and writes nothing.
        writeSettings(activity, AppOpsManager.MODE_IGNORED);
        pick(activity, 0);
        Intent grant = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:com.mivivio.ringoapp", grant.getDataString());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));

        writeSettings(activity, AppOpsManager.MODE_ALLOWED);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, path);
        // A media row whose DATA is the file's path. The activity looks the file up by path and
        // stores this row's content URI as the default, not the path.
        String media = TableProvider.install(MediaStore.AUTHORITY).insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row).toString();
        pick(activity, 0);
        assertEquals(media, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals(activity.getString(R.string.default_ringtone_success_message), ShadowToast.getTextOfLatestToast());
        // The notification entry stores the same media URI under NOTIFICATION_SOUND.
        pick(activity, 1);
        assertEquals(media, Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
    }

    @Test
    public void assignsToAContactAndEditsTheFile() throws IOException {
        OutputsActivity activity = open(0, "bell.wav");
        String path = new File(outputs("Ringtones"), "bell.wav").getPath();
        // Granted up front so that the contact entry opens the picker directly instead of asking
        // first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);

        pick(activity, 2);
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseContactActivity.class.getName(), choose.getComponent().getClassName());
        // The plain file path is passed, unlike the editor, which passes a file URI string.
        assertEquals(path, choose.getStringExtra(Extras.EXTRA_RINGTONE_URI));

        pick(activity, 3);
        // The edit entry starts an activity with the path in FILE_PATH.
        assertEquals(path, shadowOf(activity).getNextStartedActivity().getStringExtra("FILE_PATH"));
        // Tapping the row itself, rather than its menu, also opens the editor.
        row(activity, 0).itemView.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingdroidEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(path, edit.getStringExtra("FILE_PATH"));
    }

    @Test
    public void aStorageThatIsNotMountedReadWriteShowsItsErrorWhoseOkCloses() throws IOException {
        // Each state is paired with the message at the same index.
        String[] states = {Environment.MEDIA_SHARED, Environment.MEDIA_MOUNTED_READ_ONLY, Environment.MEDIA_REMOVED};
        int[] messages = {R.string.sdcard_shared, R.string.sdcard_readonly, R.string.no_sdcard};
        for (int i = 0; i < states.length; i++) {
            ShadowEnvironment.setExternalStorageState(states[i]);
            // Opened with no files; the error dialog takes the place of the list.
            OutputsActivity activity = open(0);
            AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(messages[i]), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            // OK on the error dialog finishes the activity.
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
