/*
 * Holds a sound's details, with every field kept as a string, duration included. OutputsAdapter
 * shows only name.
 */
package models;

/**
 * A sound file as listed on a screen; fields that are not known are empty strings.
 */
public class RingtoneItem {
    public String id;
    public String name;
    public String artist;
    public String album;
    public String duration;
    public String path;
    public String type;
    public String uri;

    public RingtoneItem(String id, String name, String artist, String album, String duration, String path,
                        String type, String uri) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.path = path;
        this.type = type;
        this.uri = uri;
    }
}
