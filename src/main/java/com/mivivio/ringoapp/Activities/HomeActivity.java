/*
 * Home screen with a two-column grid whose taps at positions 0 to 3 open the file picker, a
 * recording editor, or the ringtone and recording output lists. Recording and the output lists
 * need a permission check to pass first. If the check returns false, nothing opens until
 * onRequestPermissionsResult reports the permission granted; outputType remembers which list was
 * asked for. The toolbar menu adds about, rating and suggestion actions. A RESULT_OK returned by
 * the recording editor is handed on as this activity's own result.
 */
package com.mivivio.ringoapp.Activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prompt.ReviewPrompt;

import com.mivivio.ringoapp.R;

import java.util.HashMap;
import java.util.Map;

import adapters.GridSpacingDecoration;
import adapters.HomeMenuAdapter;

import compat.CompatActivity;

import utils.AppUtils;

import rating.RatingDialog;

public class HomeActivity extends CompatActivity implements HomeMenuAdapter.OnItemClickListener {
    private HomeMenuAdapter adapter;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    // The list the last Ringtones (0) or Recordings (1) tap asked for, opened once storage is granted.
    private int outputType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.rv_menu);

        adapter = new HomeMenuAdapter(AppUtils.getHomeMenuItems(), this);
        recyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this, 2));
        // The decoration gets the same span count of 2 as the layout manager, plus a 10 dp gap
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, AppUtils.dpToPx(this, 10), true));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_about:
                RingdroidEditActivity.showAbout(this);
                return true;
            case R.id.action_rate:
                showRatePrompt();
                return true;
            case R.id.action_suggestion:
                openSuggestionPage();
                return true;
            default:
                // Unhandled items return false so the framework's default handling runs.
                return false;
        }
    }

    private void openSuggestionPage() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://suggestions.example"));
        startActivity(browserIntent);
    }

    private void showRatePrompt() {
        new RatingDialog(HomeActivity.this)
                .setThreshold(ReviewPrompt.FOUR)
                .show();
    }

    @Override
    public void onHomeItemClick(int position) {
        // Positions other than 0 to 3 do nothing.
        switch (position) {
            case 0: //Edit
                Intent selectIntent = new Intent(this, RingdroidSelectActivity.class);
                startActivity(selectIntent);
                break;

            case 1: //Record
                if (AppUtils.checkRecordAudioPermission(HomeActivity.this)) {
                    openEditor();
                }
                break;

            case 2: //Ringtones
                // Set before the permission check, so that a grant arriving later in
                // onRequestPermissionsResult opens this same list.
                outputType = 0;
                if (AppUtils.checkStoragePermission(HomeActivity.this, true)) {
                    Intent ringtoneIntent = new Intent(this, OutputsActivity.class);
                    // OutputsActivity reads this type extra: 0 lists ringtones, any other value
                    // lists recordings.
                    ringtoneIntent.putExtra("type", 0);
                    startActivity(ringtoneIntent);
                }
                break;

            case 3: //Recordings
                outputType = 1;
                if (AppUtils.checkStoragePermission(HomeActivity.this, true)) {
                    Intent recordingIntent = new Intent(this, OutputsActivity.class);
                    recordingIntent.putExtra("type", 1);
                    startActivity(recordingIntent);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 45 is the request whose results are checked for READ_EXTERNAL_STORAGE. The map
            // is seeded with GRANTED, so if that permission is absent from the returned arrays the
            // list still opens; otherwise its reported result replaces the seed.
            case 45: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty result array, as when the request is interrupted, opens nothing.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent outputsIntent = new Intent(HomeActivity.this, OutputsActivity.class);
                        // outputType still holds the value set by the last Ringtones or Recordings
                        // tap.
                        outputsIntent.putExtra("type", outputType);
                        startActivity(outputsIntent);
                    }
                }
            }
            break;
            // Same pattern for code 46 and RECORD_AUDIO: a missing entry counts as granted, and a
            // denial does nothing.
            case 46: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        openEditor();
                    }
                }
            }
            break;
        }
    }

    private void openEditor() {
        // Opens the editor in recording mode.
        try {
            Intent intent = new Intent(HomeActivity.this, RingdroidEditActivity.class);
            intent.putExtra("FILE_PATH", "record");
            // Request code 1 is the one matched in onActivityResult.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            // A failed start is only logged, and the user stays on this screen.
            Log.e("Ringdroid", "Couldn't start editor");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The editor's data is passed on unchanged to whatever started this
                        // activity for a result; result codes other than RESULT_OK are ignored.
                        setResult(Activity.RESULT_OK, dataIntent);
                        break;
                    default:
                }
                break;
            default:
                break;
        }
    }
}
