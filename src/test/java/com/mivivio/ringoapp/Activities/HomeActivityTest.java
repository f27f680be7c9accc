/*
 * Drives the home screen, which has four tiles in a RecyclerView and three toolbar menu actions.
 * The record tile needs RECORD_AUDIO, requested with code 46; the ringtones and recordings tiles
 * need READ_MEDIA_AUDIO, requested with code 45. Once a permission is granted,
 * onRequestPermissionsResult carries on with the tile that asked. The editor is started for a
 * result, which home passes on unchanged as its own. The menu tests cover the about dialog, a
 * rating dialog that opens the store page only for a high rating, and a suggestions link opened in
 * the browser.
 */
package com.mivivio.ringoapp.Activities;

import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Action of the intent the platform starts for a runtime permission request; Robolectric
     * records it like any started activity.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private HomeActivity home;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the tile list is laid out before the tests tap
        // it.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void tap(int tile) {
        RecyclerView tiles = home.findViewById(R.id.rv_menu);
        // Tiles by position: 0 edit, 1 record, 2 ringtones, 3 recordings.
        tiles.findViewHolderForAdapterPosition(tile).itemView.performClick();
    }

    private void menu(int item) {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Menu actions post work such as showing a dialog, so the main looper is run before the
        // test inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editTileOpensTheSoundPicker() {
        tap(0);
        assertEquals(RingdroidSelectActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordTileAsksForTheMicrophoneThenRecordsAndTakesTheEditorsResult() {
        tap(1);
        // Without the permission, the tap only asks for it and starts nothing else.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(46, shadowOf(home).getLastRequestedPermission().requestCode);

        // Both the shadow grant and the result callback are given, so the activity sees the
        // permission whichever one it reads.
        shadowOf(home.getApplication()).grantPermissions(RECORD_AUDIO);
        home.onRequestPermissionsResult(46, new String[] {RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Granting starts the editor for a result, with the literal path "record" instead of a
        // file.
        ShadowActivity.IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RingdroidEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("record", editor.intent.getStringExtra("FILE_PATH"));

        // With the permission held, a second tap starts the editor straight away.
        tap(1);
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("record", again.getStringExtra("FILE_PATH"));

        Intent saved = new Intent().putExtra("saved", true);
        // An OK result from the editor becomes home's own result with the same intent, so the
        // caller of home receives what the editor returned.
        shadowOf(home).receiveResult(again, Activity.RESULT_OK, saved);
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertEquals(saved, shadowOf(home).getResultIntent());
    }

    @Test
    public void ringtonesAndRecordingsTilesAskForStorageThenOpenTheirList() {
        tap(2);
        assertEquals(REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(45, request.requestCode);
        // Only READ_MEDIA_AUDIO is checked, in the first slot of the request.
        assertEquals(READ_MEDIA_AUDIO, request.requestedPermissions[0]);

        shadowOf(home.getApplication()).grantPermissions(READ_MEDIA_AUDIO);
        home.onRequestPermissionsResult(45, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The grant opens the list for the tile that asked, type 0 for ringtones.
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra("type", -1));

        tap(2);
        // Once the permission is granted, tile 2 opens OutputsActivity with type 0 and tile 3 with
        // type 1, without asking again.
        Intent ringtones = shadowOf(home).getNextStartedActivity();
        assertEquals(OutputsActivity.class.getName(), ringtones.getComponent().getClassName());
        assertEquals(0, ringtones.getIntExtra("type", -1));
        tap(3);
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void recordingsTileOpensRecordingsOnceStorageIsGranted() {
        // Tapping recordings first shows that the pending tile is remembered across the request:
        // the same code 45 then opens type 1, not 0.
        tap(3);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(home.getApplication()).grantPermissions(READ_MEDIA_AUDIO);
        home.onRequestPermissionsResult(45, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void aboutShowsTheVersion() {
        menu(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        // The about dialog's text is read from the standard message view.
        assertEquals("Version 1.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void rateOpensTheStorePageAtTheThresholdAndThanksBelowIt() {
        // Runs a 5-star and then a 2-star rating through the same dialog flow, so the cut-off lies
        // above 2 and at or below 5.
        for (int stars : new int[] {5, 2}) {
            menu(R.id.action_rate);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The RatingBar sits two levels inside the dialog's custom panel.
            RatingBar bar = (RatingBar) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).getChildAt(0);
            assertEquals(5, bar.getNumStars());
            bar.setRating(stars);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idled so that the dismissal and any activity start posted by the click have run.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            Intent store = shadowOf(home).getNextStartedActivity();
            if (stars == 5) {
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("market://details?id=com.mivivio.ringoapp", store.getDataString());
            } else {
                // Below the cut-off nothing is started; the 5-star store intent was already
                // consumed on the previous pass.
                assertNull(store);
                assertEquals(home.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void suggestionOpensTheBrowser() {
        menu(R.id.action_suggestion);
        // Opens a view intent on a fixed web address.
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://suggestions.example", browser.getDataString());
    }
}
