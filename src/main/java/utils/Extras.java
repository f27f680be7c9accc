/*
 * Holds the shared string keys: one intent extra name for passing a ringtone path, and three sound
 * type names.
 */
package utils;

/**
 * Intent extra names and the sound type names.
 */
public final class Extras {
    public static final String EXTRA_RINGTONE_URI = "ringtone_uri";
    public static final String TYPE_RINGTONE = "ringtone";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_MUSIC = "music";

    private Extras() {
    }
}
