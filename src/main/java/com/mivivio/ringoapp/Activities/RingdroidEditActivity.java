/*
 * Runs a small editor: the user types a start and end in seconds, can play that span, and saves it
 * through SaveFileDialog and then AfterSaveActionDialog. Each dialog replies with a Message whose
 * Handler runs save or afterSave on the main thread. load picks the path: a WAV is parsed by its
 * RIFF chunks with Wav and its raw frames are copied, while anything else is remuxed sample by
 * sample with MediaExtractor into MPEG-4. In recording mode, play and save stay disabled until
 * stopRecording has joined the writer thread and loaded the finished cache file.
 */
package com.mivivio.ringoapp.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mivivio.ringoapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import app.dialogs.AfterSaveActionDialog;
import app.dialogs.SaveFileDialog;

import compat.CompatActivity;

import dialogs.AlertBuilder;

import utils.AppUtils;
import utils.Extras;

/**
 * Cuts a span (start and end in seconds) out of the sound in the FILE_PATH extra and saves it into
 * the Outputs folder of the chosen type. FILE_PATH "record" first records a sound from the
 * microphone as mono 16-bit PCM WAV. A WAV is cut by its PCM frames, any other file by its samples.
 */
public class RingdroidEditActivity extends CompatActivity {
    /**
     * The recorder, both WAV headers it writes and the buffer size all use this rate, so they must
     * change together.
     */
    private static final int SAMPLE_RATE = 44100;
    // SaveFileDialog's spinner positions
    private static final int TYPE_ALARM = 1;
    private static final int TYPE_NOTIFICATION = 2;
    /**
     * Only this type is saved under Recordings; every other type goes to Ringtones.
     */
    private static final int TYPE_RECORD = 4;

    /**
     * Runs the delayed pause on the main thread. onDestroy clears its callbacks so no pause runs
     * against a released player.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private String name;
    /**
     * Set by load: true when Wav.read found RIFF/WAVE with a data chunk. It selects cutWav and the
     * .wav extension.
     */
    private boolean wav;
    /**
     * Duration in seconds of the loaded file, and the upper bound that askSave accepts for end.
     */
    private double length;
    private boolean recordingMode;
    /**
     * volatile because the UI thread clears it while the record thread polls it in its loop;
     * without it the loop might not see the stop.
     */
    private volatile boolean recording;
    private Thread recordThread;
    /**
     * Only the newest player is kept; play releases the previous one before creating another.
     */
    private MediaPlayer player;
    /**
     * The saved file, its type and its length are kept from save for afterSave, which runs on a
     * later dialog reply.
     */
    private File savedFile;
    private int savedType;
    private double savedLength;

    private TextView info;
    private EditText startText;
    private EditText endText;
    private Button recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        info = findViewById(R.id.info);
        startText = findViewById(R.id.start);
        endText = findViewById(R.id.end);
        recordButton = findViewById(R.id.record);
        findViewById(R.id.play).setOnClickListener(v -> play(path, seconds(startText), seconds(endText)));
        findViewById(R.id.save).setOnClickListener(v -> askSave());

        String filePath = getIntent().getStringExtra("FILE_PATH");
        // An extra of exactly "record" means there is no file yet. A null extra goes to load,
        // where the failed open ends the screen.
        recordingMode = "record".equals(filePath);
        if (recordingMode) {
            findViewById(R.id.play).setEnabled(false);
            findViewById(R.id.save).setEnabled(false);
            recordButton.setVisibility(View.VISIBLE);
            recordButton.setOnClickListener(v -> {
                if (recording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            });
        } else {
            load(filePath);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag lets a running record thread leave its loop and release the recorder
        // after the screen is gone.
        recording = false;
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Static and works for any Activity. The version shown falls back to an empty string when the
     * package lookup fails.
     */
    public static void showAbout(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new AlertBuilder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.version, version))
                .setPositiveButton(R.string.alert_ok_button, null)
                .show();
    }

    private void load(String filePath) {
        try {
            // The file is opened only to check for a RIFF header; a missing or unreadable file
            // throws here and ends the screen.
            try (RandomAccessFile file = new RandomAccessFile(filePath, "r")) {
                Wav header = Wav.read(file);
                wav = header != null;
                // For a non-WAV file, the length comes from the duration of the container's first
                // track.
                length = wav ? header.seconds() : extractorSeconds(filePath);
            }
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        path = filePath;
        // Only the last extension is dropped: "my.song.mp3" becomes "my.song", and a name without
        // a dot is left unchanged.
        name = new File(filePath).getName().replaceFirst("\\.[^.]*$", "");
        getSupportActionBar().setTitle(name);
        info.setText(getString(R.string.sound_info, name, length));
        startText.setText("0");
        // End defaults to the full length, so saving at once copies the whole sound.
        endText.setText(String.valueOf(length));
        // Enabled here because recording mode disabled them, and load also runs once a recording
        // is finished.
        findViewById(R.id.play).setEnabled(true);
        findViewById(R.id.save).setEnabled(true);
    }

    private static double extractorSeconds(String filePath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(filePath);
            // KEY_DURATION is in microseconds, so 3500000 becomes 3.5 seconds.
            return extractor.getTrackFormat(0).getLong(MediaFormat.KEY_DURATION) / 1e6;
        } finally {
            extractor.release();
        }
    }

    /**
     * Empty or unparseable text gives NaN, which fails every comparison in askSave's range check.
     */
    private static double seconds(EditText text) {
        try {
            return Double.parseDouble(text.getText().toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private void startRecording() {
        // At least 4096 bytes, even when the reported minimum is smaller; a negative error code
        // from getMinBufferSize also ends up as 4096.
        final int bufferSize = Math.max(4096, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        final AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Every take overwrites the same cache file; setLength(0) below clears whatever a longer
        // earlier take left behind.
        final File file = new File(getCacheDir(), "record.wav");
        recorder.startRecording();
        recording = true;
        recordButton.setText(R.string.stop);
        recordThread = new Thread(() -> {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                // A header with data size 0 reserves the 44 header bytes, because the real size is
                // only known when the loop ends.
                out.write(Wav.header(1, 1, SAMPLE_RATE, 16, 0));
                byte[] buffer = new byte[bufferSize];
                long size = 0;
                while (recording) {
                    int read = recorder.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        size += read;
                    }
                }
                // The header is rewritten in place with the byte count. For example, 2 seconds of
                // mono 16-bit audio at 44100 Hz is 176400 bytes.
                out.seek(0);
                out.write(Wav.header(1, 1, SAMPLE_RATE, 16, size));
            } catch (IOException e) {
                Log.e("Ringdroid", "Couldn't write the recording", e);
            } finally {
                // The recorder is stopped and released on this thread, in finally, so the
                // microphone is freed even if writing fails.
                recorder.stop();
                recorder.release();
            }
        });
        recordThread.start();
    }

    private void stopRecording() {
        recording = false;
        try {
            // Joining ensures the header has been rewritten before load reads the file; otherwise
            // load could see a data size of 0.
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordButton.setText(R.string.record);
        // Loading the recording enables play and save, so from then on it behaves like an opened
        // WAV.
        load(new File(getCacheDir(), "record.wav").getPath());
    }

    private void play(String filePath, double start, double end) {
        if (player != null) {
            player.release();
        }
        // The delayed pause captures this local, so a pause scheduled for an older player does
        // nothing once player refers to a newer one.
        final MediaPlayer playing = new MediaPlayer();
        player = playing;
        try {
            playing.setDataSource(filePath);
            playing.prepare();
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            // On failure the new player stays in player, and the next play or onDestroy releases
            // it.
            return;
        }
        // seekTo takes milliseconds: a start of 1.25 seconds seeks to 1250.
        playing.seekTo((int) (start * 1000));
        playing.start();
        // Pauses after the span's length; a span from 2.0 to 5.5 pauses 3500 ms later. The check
        // skips a player that was replaced or has already stopped.
        handler.postDelayed(() -> {
            if (player == playing && playing.isPlaying()) {
                playing.pause();
            }
        }, (long) ((end - start) * 1000));
    }

    private void askSave() {
        final double start = seconds(startText);
        final double end = seconds(endText);
        // Written as a negated conjunction so that NaN fails it. For example, start 0 and end 4 on
        // a 3-second sound is refused, as is an end equal to the start.
        if (!(start >= 0 && start < end && end <= length)) {
            Toast.makeText(this, R.string.bad_span, Toast.LENGTH_LONG).show();
            return;
        }
        // SaveFileDialog replies through this Message, with the file name in obj and the chosen
        // type in arg1. Its Handler runs save on the main thread with the span checked above.
        Message reply = Message.obtain(new Handler(Looper.getMainLooper(), msg -> {
            save(msg.obj.toString(), msg.arg1, start, end);
            return true;
        }));
        new SaveFileDialog(name, reply, recordingMode).show(getSupportFragmentManager(), "save");
    }

    private void save(String fileName, int type, double start, double end) {
        // All outputs go under the public Ringtones directory, and only TYPE_RECORD picks the
        // Recordings subfolder. mkdirs creates the folders on first use.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
                type == TYPE_RECORD ? "Ringo/Outputs/Recordings" : "Ringo/Outputs/Ringtones");
        folder.mkdirs();
        // The extension follows the writer: cutWav produces WAV and cutSamples produces MPEG-4.
        File out = new File(folder, fileName + (wav ? ".wav" : ".m4a"));
        try {
            if (wav) {
                cutWav(path, out, start, end);
            } else {
                cutSamples(path, out, start, end);
            }
        } catch (IOException | RuntimeException e) {
            // A partly written output is removed, so a failed cut leaves no file behind.
            out.delete();
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        // These are stored only after a successful cut, so afterSave acts on the file just
        // written.
        savedFile = out;
        savedType = type;
        savedLength = end - start;
        // RESULT_OK and the file's Uri are set now, so the caller gets the saved file whatever
        // action follows.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        Message action = Message.obtain(new Handler(Looper.getMainLooper(), msg -> {
            afterSave(msg.arg1);
            return true;
        }));
        new AfterSaveActionDialog(action).show(getSupportFragmentManager(), "after_save");
    }

    /**
     * action is the id of the button chosen in AfterSaveActionDialog; ids not listed here do
     * nothing.
     */
    private void afterSave(int action) {
        switch (action) {
            case R.id.button_make_default:
                // Without the permission, the settings screen is opened and nothing is set; the
                // button must be tapped again after the grant.
                if (!AppUtils.checkWriteSettingsPermission(this)) {
                    return;
                }
                // Every type other than notification and alarm, recordings included, becomes the
                // phone ringtone.
                int type = RingtoneManager.TYPE_RINGTONE;
                int message = R.string.default_ringtone_success_message;
                if (savedType == TYPE_NOTIFICATION) {
                    type = RingtoneManager.TYPE_NOTIFICATION;
                    message = R.string.default_notification_success_message;
                } else if (savedType == TYPE_ALARM) {
                    type = RingtoneManager.TYPE_ALARM;
                    message = R.string.default_alarm_success_message;
                }
                // RingtoneManager is given a media store Uri, not a file Uri, so the file is
                // looked up or added there first.
                Uri media = AppUtils.getMediaUri(this, savedFile.getPath());
                if (media == null) {
                    message = R.string.default_failure_message;
                } else {
                    RingtoneManager.setActualDefaultRingtoneUri(this, type, media);
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                break;
            case R.id.button_choose_contact:
                // If the permission is missing, this only asks for it, and the contact screen
                // opens on a later tap.
                if (AppUtils.checkContactsPermission(this)) {
                    Intent intent = new Intent(this, ChooseContactActivity.class);
                    intent.putExtra(Extras.EXTRA_RINGTONE_URI, Uri.fromFile(savedFile).toString());
                    startActivity(intent);
                }
                break;
            case R.id.button_open_file:
                // Opens the saved cut in a new editor on top of this one.
                Intent intent = new Intent(this, RingdroidEditActivity.class);
                intent.putExtra("FILE_PATH", savedFile.getPath());
                startActivity(intent);
                break;
            case R.id.button_play:
                // Plays the whole saved file, from 0 to the length of the saved span.
                play(savedFile.getPath(), 0, savedLength);
                break;
            default:
                break;
        }
    }

    /** Writes the frames of the WAV at in from start to end seconds as a WAV of the same format. */
    static void cutWav(String in, File out, double start, double end) throws IOException {
        try (RandomAccessFile source = new RandomAccessFile(in, "r"); FileOutputStream target = new FileOutputStream(out)) {
            Wav wav = Wav.read(source);
            // blockAlign is the number of bytes per frame, 4 for 16-bit stereo, so a dataSize of
            // 176400 holds 44100 frames.
            long frames = wav.dataSize / wav.blockAlign;
            // Start is rounded to a whole frame and clamped to the file; 0.5 seconds at 44100 Hz
            // is frame 22050. Cutting by whole frames keeps the channels aligned.
            long first = Math.min(Math.round(start * wav.sampleRate), frames);
            // left is the byte count still to copy: frames from first to the clamped end, times
            // blockAlign. The same value goes into the new header.
            long left = (Math.min(Math.round(end * wav.sampleRate), frames) - first) * wav.blockAlign;
            target.write(Wav.header(wav.format, wav.channels, wav.sampleRate, wav.bitsPerSample, left));
            // Seeking from dataOffset rather than a fixed 44 skips any extra chunks before the
            // data.
            source.seek(wav.dataOffset + first * wav.blockAlign);
            byte[] buffer = new byte[65536];
            int read;
            // Reads at most 64 KiB and never past the span; end of file stops the loop early.
            while (left > 0 && (read = source.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                target.write(buffer, 0, read);
                left -= read;
            }
        }
    }

    /** Copies the samples of the file at in from start to end seconds into an MPEG-4 file. */
    static void cutSamples(String in, File out, double start, double end) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(in);
            // Only the first track is copied, the same track that extractorSeconds measures.
            extractor.selectTrack(0);
            MediaFormat format = extractor.getTrackFormat(0);
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int track = muxer.addTrack(format);
            muxer.start();
            // The buffer must hold the largest sample; 1 MiB is used when the format gives no
            // KEY_MAX_INPUT_SIZE.
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
            MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
            long startUs = (long) (start * 1e6);
            long endUs = (long) (end * 1e6);
            // Seeks to the sync sample at or before start; samples before startUs are then read
            // and skipped by the check below.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Stops at end of stream, where the size is negative, or at the first sample at or
            // past endUs.
            while ((sample.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() < endUs) {
                if (extractor.getSampleTime() >= startUs) {
                    sample.offset = 0;
                    // Timestamps are shifted so the output starts at 0: a sample at 2.5 seconds
                    // with start 2.0 is written at 500000 microseconds.
                    sample.presentationTimeUs = extractor.getSampleTime() - startUs;
                    sample.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(track, buffer, sample);
                }
                extractor.advance();
            }
            // stop finalizes the MPEG-4 file. If an exception comes first, the muxer is only
            // released, and save deletes the output.
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /** A WAV's format and where its PCM frames lie, read from its RIFF chunks. */
    static final class Wav {
        int format;
        int channels;
        int sampleRate;
        int blockAlign;
        int bitsPerSample;
        /**
         * Byte offset of the first frame, just after the data chunk's 8-byte header.
         */
        long dataOffset;
        /**
         * Length in bytes of the frames, clipped to what the file actually holds.
         */
        long dataSize;

        /** null for a file that is not a WAV with PCM frames. */
        static Wav read(RandomAccessFile file) throws IOException {
            byte[] chunk = new byte[12];
            // The first 12 bytes must be "RIFF", a size and "WAVE".
            if (file.read(chunk) < 12 || !ascii(chunk, 0).equals("RIFF") || !ascii(chunk, 8).equals("WAVE")) {
                return null;
            }
            Wav wav = new Wav();
            // Walks the chunks; each starts with a 4-byte id and a little-endian 4-byte size.
            while (file.read(chunk, 0, 8) == 8) {
                // The mask reads the size as unsigned, so sizes of 2 GiB and above don't turn
                // negative.
                long size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                // Chunks are padded to an even length, so an odd size skips one extra byte: size
                // 15 moves on 16.
                long next = file.getFilePointer() + size + (size & 1);
                if (ascii(chunk, 0).equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    // Only the first 16 bytes of fmt are read; the seek to next skips any
                    // extension.
                    file.readFully(fmt);
                    ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    wav.format = b.getShort(0);
                    wav.channels = b.getShort(2);
                    wav.sampleRate = b.getInt(4);
                    wav.blockAlign = b.getShort(12);
                    wav.bitsPerSample = b.getShort(14);
                } else if (ascii(chunk, 0).equals("data")) {
                    wav.dataOffset = file.getFilePointer();
                    // Clipped to the bytes after dataOffset, so a truncated file, or a header
                    // whose size was never filled in, reports only the bytes that exist.
                    wav.dataSize = Math.min(size, file.length() - wav.dataOffset);
                    // Parsing stops at the data chunk, so fmt must come before it. A missing fmt
                    // leaves blockAlign 0 and returns null, which also keeps seconds and cutWav
                    // from dividing by zero.
                    return wav.blockAlign > 0 && wav.sampleRate > 0 ? wav : null;
                }
                file.seek(next);
            }
            return null;
        }

        double seconds() {
            // Whole frames divided by the rate: 176400 bytes with blockAlign 2 at 44100 Hz gives
            // 2.0 seconds.
            return (double) (dataSize / blockAlign) / sampleRate;
        }

        /**
         * Builds the plain 44-byte header. The RIFF size is 36 plus the data: 4 for "WAVE", 24 for
         * the fmt chunk and 8 for the data chunk header.
         */
        static byte[] header(int format, int channels, int sampleRate, int bitsPerSample, long dataSize) {
            // Mono 16-bit gives 2 bytes per frame, so the byte rate is 88200 at 44100 Hz.
            int blockAlign = channels * bitsPerSample / 8;
            return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                    .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataSize))
                    .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) format).putShort((short) channels).putInt(sampleRate)
                    .putInt(sampleRate * blockAlign).putShort((short) blockAlign).putShort((short) bitsPerSample)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataSize)
                    .array();
        }

        private static String ascii(byte[] bytes, int offset) {
            return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
        }
    }
}
