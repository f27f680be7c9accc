/*
 * Tests the sound editor end to end, using a synthetic WAV and Robolectric's shadowed playback and
 * recording. A file picked in RingdroidSelectActivity, or a new recording, opens in
 * RingdroidEditActivity, whose start and end fields in seconds bound both playback and the saved
 * span. Save opens a dialog tagged "save" for the name and type. After writing, a dialog tagged
 * "after_save" offers to play the file, make it the default, choose a contact or open the file.
 * The tests check the exact bytes and header of saved files, the setting each type updates, how
 * the default name follows the type, and that invalid spans save nothing.
 */
package com.mivivio.ringoapp.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mivivio.ringoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import utils.Extras;

@RunWith(RobolectricTestRunner.class)
public class RingdroidEditActivityTest {
    /**
     * Sample rate of the synthetic chime, in frames per second.
     */
    private static final int RATE = 8000;
    private File chime;
    /**
     * The last MediaPlayer the editor created, captured by the create listener.
     */
    private MediaPlayer player;

    /** Chime.wav: 3 s of mono 16-bit PCM at 8 kHz whose frame i holds i, after a LIST chunk. */
    @Before
    public void setUp() throws IOException {
        // The header is 56 bytes: 36 for RIFF and fmt, 12 for the LIST chunk and 8 for the data
        // chunk header. It is followed by 3 s at 2 bytes per frame, 6 * RATE = 48000 bytes. The
        // LIST chunk declares 3 bytes but carries 4, the pad RIFF requires for odd sizes, so the
        // reader must skip the pad byte to find the data chunk.
        ByteBuffer wav = ByteBuffer.allocate(56 + 6 * RATE).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file size minus 8. The fmt fields are PCM, mono, 8000 Hz, 16000
        // bytes per second, 2-byte blocks and 16 bits.
        wav.put("RIFF".getBytes()).putInt(48 + 6 * RATE).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(2 * RATE).putShort((short) 2).putShort((short) 16)
                .put("LIST".getBytes()).putInt(3).put(new byte[4]).put("data".getBytes()).putInt(6 * RATE);
        for (int i = 0; i < 3 * RATE; i++) {
            // Frame i holds i, so the saved bytes show exactly which frames were kept; all 24000
            // frames still fit in a short.
            wav.putShort((short) i);
        }
        chime = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Chime.wav");
        Files.write(chime.toPath(), wav.array());
        // Every source reports 3000 ms, matching the file, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    /**
     * Opens the editor directly on a path, without going through the picker.
     */
    private static RingdroidEditActivity open(String path) {
        return Robolectric.buildActivity(RingdroidEditActivity.class, new Intent().putExtra("FILE_PATH", path)).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the span and presses Save; returns the save dialog, or null when none opened. */
    private static DialogFragment askSave(RingdroidEditActivity editor, String start, String end) {
        ((EditText) editor.findViewById(R.id.start)).setText(start);
        ((EditText) editor.findViewById(R.id.end)).setText(end);
        editor.findViewById(R.id.save).performClick();
        idle();
        // Null means Save was refused and no dialog fragment was added.
        return (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("save");
    }

    /** Saves start to end under name (null keeps the dialog's) as type, then picks action after the save. */
    private static void save(RingdroidEditActivity editor, String start, String end, String name, int type, int action) {
        // Type indexes used here: 0, 1 and 2 can be made the ringtone, alarm and notification
        // defaults; 3 saves into Ringtones and 4 into Recordings.
        DialogFragment dialog = askSave(editor, start, end);
        ((Spinner) dialog.getDialog().findViewById(R.id.ringtone_type)).setSelection(type);
        // Idled so that the type change updates the name before a given name overrides it.
        idle();
        if (name != null) {
            ((EditText) dialog.getDialog().findViewById(R.id.filename)).setText(name);
        }
        dialog.getDialog().findViewById(R.id.save).performClick();
        idle();
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("after_save")).getDialog().findViewById(action).performClick();
        idle();
    }

    private static File output(String folder, String name) {
        // Uses the same output folders that the outputs screen lists.
        return new File(OutputsActivityTest.outputs(folder), name);
    }

    @Test
    public void aPickedWavIsPlayedAndCutToExactlyItsSpan() throws IOException {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, "Chime");
        row.put(MediaStore.Audio.Media.DATA, chime.getPath());
        // A media row for the chime; the picker lists it by TITLE.
        TableProvider.install(MediaStore.AUTHORITY).insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        RingdroidSelectActivity picker = Robolectric.buildActivity(RingdroidSelectActivity.class).setup().get();
        ListView sounds = picker.findViewById(R.id.list);
        assertEquals("Chime", sounds.getItemAtPosition(0));
        // Clicking the first row starts the editor with the picked file.
        sounds.performItemClick(null, 0, 0);
        RingdroidEditActivity editor = Robolectric.buildActivity(RingdroidEditActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // The info line shows the title and the 3 s length to two decimals.
        assertEquals("Chime, 3.00 s", ((TextView) editor.findViewById(R.id.info)).getText().toString());

        ((EditText) editor.findViewById(R.id.start)).setText("1");
        ((EditText) editor.findViewById(R.id.end)).setText("2");
        editor.findViewById(R.id.play).performClick();
        idle();
        // Play seeks to the span's start, 1 s.
        assertEquals(1000, player.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After 1 s of playing, the player is paused at the end of the span.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

        // Type 3 with the name "bell" writes Ringtones/bell.wav, then presses the play button.
        save(editor, "1", "2", "bell", 3, R.id.button_play);
        File bell = output("Ringtones", "bell.wav");
        byte[] saved = Files.readAllBytes(bell.toPath());
        byte[] whole = Files.readAllBytes(chime.toPath());
        // The span 1 s to 2 s is frames 8000 to 16000, which are bytes 2 * RATE to 4 * RATE past
        // the 56-byte header. The saved file has a 44-byte header, so its data must equal exactly
        // those bytes, with the LIST chunk left out.
        assertArrayEquals(Arrays.copyOfRange(whole, 56 + 2 * RATE, 56 + 4 * RATE), Arrays.copyOfRange(saved, 44, saved.length));
        ByteBuffer header = ByteBuffer.wrap(saved).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 24 holds the sample rate and offset 40 the data size, 16000 bytes for the 1 s
        // span.
        assertEquals(RATE, header.getInt(24));
        assertEquals(2 * RATE, header.getInt(40));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result is OK, carrying the saved file's URI.
        assertEquals(Uri.fromFile(bell), shadowOf(editor).getResultIntent().getData());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // The play action loads the saved file into the player and starts it.
        assertEquals(DataSource.toDataSource(bell.getPath()), shadowOf(player).getDataSource());
    }

    @Test
    public void afterSaveMakesTheDefaultOfItsTypeChoosesAContactAndOpensTheFile() {
        RingdroidEditActivity editor = open(chime.getPath());
        // Allows writing settings so that make default takes effect.
        shadowOf(editor.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                android.os.Process.myUid(), editor.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // An empty media table, so the three saves below create rows 1, 2 and 3.
        TableProvider.install(MediaStore.AUTHORITY);
        String[] settings = {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};
        for (int type = 0; type < 3; type++) {
            save(editor, "0", "1", "t" + type, type, R.id.button_make_default);
            // The nth save's row URI, ending in type + 1, becomes the default for the setting at
            // that type's index.
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + (type + 1),
                    Settings.System.getString(editor.getContentResolver(), settings[type]));
        }

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        save(editor, "0", "1", "bell", 3, R.id.button_choose_contact);
        Intent choose = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChooseContactActivity.class.getName(), choose.getComponent().getClassName());
        // Choosing a contact passes the saved file as a file URI string.
        assertEquals(Uri.fromFile(output("Ringtones", "bell.wav")).toString(), choose.getStringExtra(Extras.EXTRA_RINGTONE_URI));

        save(editor, "0", "1", "bell", 3, R.id.button_open_file);
        // Open file passes the plain path in FILE_PATH.
        assertEquals(output("Ringtones", "bell.wav").getPath(), shadowOf(editor).getNextStartedActivity().getStringExtra("FILE_PATH"));
    }

    @Test
    public void aRecordingIsEditedAndSavedIntoRecordings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // 88200 bytes is one second of mono 16-bit audio at 44100 Hz; it is held in an array so
        // the anonymous source can count it down.
        int[] left = {44100 * 2};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Hands out at most the bytes left, then 0 once they are used up.
                int read = Math.min(size, left[0]);
                left[0] -= read;
                return read;
            }
        });
        // The literal path "record" opens the editor for a new recording.
        RingdroidEditActivity editor = open("record");
        editor.findViewById(R.id.record).performClick();
        // Reading continues after the click returns, so the test waits until the source is drained
        // before pressing record again to stop.
        while (left[0] > 0) {
            Thread.sleep(10);
        }
        editor.findViewById(R.id.record).performClick();
        // The 88200 drained bytes show as 1.00 s.
        assertEquals("record, 1.00 s", ((TextView) editor.findViewById(R.id.info)).getText().toString());

        // A null name keeps the default "record Record"; type 4 saves into Recordings.
        save(editor, "0", "1", null, 4, R.id.button_open_file);
        File recording = output("Recordings", "record Record.wav");
        // The span 0 to 1 s is all 88200 bytes, after a 44-byte header.
        assertEquals(44 + 44100 * 2, recording.length());
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(recording.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Offsets 22, 24 and 34 hold the channel count, sample rate and bits per sample.
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        assertEquals(16, header.getShort(34));
    }

    @Test
    public void theSaveDialogsNameFollowsTheTypeUntilItIsEdited() {
        DialogFragment dialog = askSave(open(chime.getPath()), "0", "1");
        EditText name = dialog.getDialog().findViewById(R.id.filename);
        Spinner type = dialog.getDialog().findViewById(R.id.ringtone_type);
        // The default name is the title followed by the type's word.
        assertEquals("Chime Ringtone", name.getText().toString());
        type.setSelection(2);
        idle();
        assertEquals("Chime Notification", name.getText().toString());
        // Once the name has been edited by hand, later type changes leave it alone.
        name.setText("mine");
        type.setSelection(0);
        idle();
        assertEquals("mine", name.getText().toString());
    }

    @Test
    public void aSpanThatIsNotInsideTheSoundSavesNothing() {
        RingdroidEditActivity editor = open(chime.getPath());
        // A start after the end, an end past the 3 s length, and an empty start are each refused.
        for (String[] span : new String[][] {{"2", "1"}, {"1", "4"}, {"", "1"}}) {
            assertNull(askSave(editor, span[0], span[1]));
            assertEquals(editor.getString(R.string.bad_span), ShadowToast.getTextOfLatestToast());
        }
    }
}
