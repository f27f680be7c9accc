/*
 * Lists the files saved under Ringo/Outputs/Ringtones or Ringo/Outputs/Recordings in the public
 * Ringtones directory, chosen by the type extra, and offers per-file actions from a popup menu.
 * onCreate first checks the external storage state and shows a closing error dialog unless it is
 * MEDIA_MOUNTED. Otherwise the folder's entries are loaded into files and bound to a new
 * OutputsAdapter. showItemMenu and every action it triggers look up an entry by its position in
 * files. Actions set the file as the default ringtone or notification, hand its path to
 * ChooseContactActivity, or open it in RingdroidEditActivity.
 */
package com.mivivio.ringoapp.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import java.io.File;
import java.util.ArrayList;

import adapters.OutputsAdapter;

import compat.CompatActivity;

import dialogs.AlertBuilder;

import models.RingtoneItem;

import utils.AppUtils;
import utils.Extras;

public class OutputsActivity extends CompatActivity {
    private RecyclerView recyclerView;
    private Toolbar toolbar;

    ArrayList<RingtoneItem> files;
    private int listType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outputs);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String status = Environment.getExternalStorageState();
        // Each failing state returns before the list is built, leaving only the non-cancelable
        // error dialog, whose OK button closes the screen.
        if (status.equals(Environment.MEDIA_SHARED)) {
            showError(getResources().getText(R.string.sdcard_shared));
            return;
        }
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            // Read-only media gets its own message; any other state besides mounted is reported as
            // no card.
            if(status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                showError(getResources().getText(R.string.sdcard_readonly));
                return;
            } else {
                showError(getResources().getText(R.string.no_sdcard));
                return;
            }
        }

        files = new ArrayList<RingtoneItem>();
        // A missing extra defaults to 0, the ringtone list.
        listType = this.getIntent().getIntExtra("type", 0);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setListMode(listType);
    }

    private void setListMode(int type) {
        boolean recordings;
        // Only 0 selects ringtones; any other value, not just 1, shows recordings.
        if (type == 0) {
            getSupportActionBar().setTitle(R.string.ring_outputs);
            recordings = false;
        } else {
            getSupportActionBar().setTitle(R.string.record_outputs);
            recordings = true;
        }
        loadFiles(recordings);
    }

    private void loadFiles(boolean recordings) {
        // Cleared first so a reload never keeps entries from a previous folder.
        files.clear();
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath();
        // For example, a public Ringtones path of /storage/emulated/0/Ringtones gains a slash and
        // becomes /storage/emulated/0/Ringtones/Ringo/Outputs/Recordings for recordings.
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        path = path + (recordings ? "Ringo/Outputs/Recordings" : "Ringo/Outputs/Ringtones");
        File folder = new File(path);
        File[] list = folder.listFiles();
        // listFiles returns null when the folder does not exist or is not a directory; then no
        // adapter is set and the list stays blank.
        if (list == null) return;
        // Every entry is listed, subfolders included, in the unsorted order listFiles returns.
        for (int i = 0; i < list.length; i++) {
            File file = list[i];
            // Only the file name and path are filled; all other constructor arguments are empty
            // strings.
            RingtoneItem item = new RingtoneItem("", file.getName(), "", "", "", file.getPath(), "", "");
            files.add(item);
        }
        // A new adapter is built on each load over the same files list that the popup actions
        // index into.
        OutputsAdapter adapter = new OutputsAdapter(OutputsActivity.this, files);
        recyclerView.setAdapter(adapter);
    }

    private void showError(CharSequence message) {
        AlertBuilder builder = new AlertBuilder(OutputsActivity.this);
        builder.setTitle(getResources().getText(R.string.alert_title_failure))
                .setMessage(message)
                .setPositiveButton(R.string.alert_ok_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate behaves like Back.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Takes the anchor view and the entry's index in files; the listener reads files at that index
     * when an item is tapped, not when the menu opens.
     */
    public void showItemMenu(View v, final int position) {
        PopupMenu popup = new PopupMenu(OutputsActivity.this, v);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.popup_song_set_default_ringtone:
                        setAsDefault(position, RingtoneManager.TYPE_RINGTONE);
                        break;
                    case R.id.popup_song_set_default_notification:
                        setAsDefault(position, RingtoneManager.TYPE_NOTIFICATION);
                        break;
                    case R.id.popup_song_assign_to_contact:
                        // Without contacts permission the contact picker is not opened.
                        if (AppUtils.checkContactsPermission(OutputsActivity.this)) {
                            assignToContact(position);
                        }
                        break;
                    case R.id.popup_song_edit:
                        openEditor(position);
                        break;
                    default:
                        break;
                }
                // Returning false reports the click as not consumed after the action has already
                // run.
                return false;
            }
        });
        popup.inflate(R.menu.popup_song);
        // Hides options that do not fit the file's type. A ringtone or music file loses the
        // notification option. A notification loses the set-as-ringtone and assign-to-contact
        // options. Any other type shows every item.
        if (files.get(position).type.equalsIgnoreCase(Extras.TYPE_RINGTONE)) {
            MenuItem item = popup.getMenu().findItem(R.id.popup_song_set_default_notification);
            item.setVisible(false);
        } else if (files.get(position).type.equalsIgnoreCase(Extras.TYPE_NOTIFICATION)) {
            MenuItem item = popup.getMenu().findItem(R.id.popup_song_set_default_ringtone);
            item.setVisible(false);
            item = popup.getMenu().findItem(R.id.popup_song_assign_to_contact);
            item.setVisible(false);
        } else if (files.get(position).type.equalsIgnoreCase(Extras.TYPE_MUSIC)) {
            MenuItem item = popup.getMenu().findItem(R.id.popup_song_set_default_notification);
            item.setVisible(false);
        }

        popup.show();
    }

    private boolean assignToContact(int position) {
        Intent contactIntent = new Intent(this, ChooseContactActivity.class);
        String path = files.get(position).path;
        // The plain file path goes in the extra that ChooseContactActivity parses as a Uri and
        // stores on the contact.
        contactIntent.putExtra(Extras.EXTRA_RINGTONE_URI, path);
        startActivity(contactIntent);
        return true;
    }

    private void setAsDefault(int position, int type) {
        // Without write-settings permission the method returns without a message.
        if (!AppUtils.checkWriteSettingsPermission(OutputsActivity.this)) {
            return;
        }
        String path = files.get(position).path;
        // The system plays a default only from a media store Uri, not from a file path.
        Uri uri = AppUtils.getMediaUri(OutputsActivity.this, path);
        // A null Uri from getMediaUri is reported with a failure toast, and no default is changed.
        if (uri == null) {
            Toast.makeText(OutputsActivity.this, R.string.default_failure_message, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (type) {
            case RingtoneManager.TYPE_RINGTONE:
                RingtoneManager.setActualDefaultRingtoneUri(
                        OutputsActivity.this,
                        RingtoneManager.TYPE_RINGTONE,
                        uri);

                Toast.makeText(OutputsActivity.this, R.string.default_ringtone_success_message, Toast.LENGTH_SHORT).show();
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                RingtoneManager.setActualDefaultRingtoneUri(
                        OutputsActivity.this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        uri);

                Toast.makeText(OutputsActivity.this, R.string.default_notification_success_message, Toast.LENGTH_SHORT).show();
                break;
            // Any other type value changes nothing.
            default:
                break;
        }
    }

    private void openEditor(int position) {
        Intent intent = new Intent(this, RingdroidEditActivity.class);
        // The file's path goes in FILE_PATH, the same extra HomeActivity sets to "record" for
        // recording mode.
        intent.putExtra("FILE_PATH", files.get(position).path);
        startActivity(intent);
    }

    /**
     * Public entry to the private openEditor for code outside this class.
     */
    public void editFile(int position) {
        openEditor(position);
    }
}
