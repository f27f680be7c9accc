/*
 * Queries the media store for every audio file's title and path, sorted by title, and shows the
 * titles in a plain list. A tap opens RingdroidEditActivity with the matching path as FILE_PATH.
 * Both lists are filled in the same loop, so a list position indexes both.
 */
package com.mivivio.ringoapp.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.mivivio.ringoapp.R;

import java.util.ArrayList;

import compat.CompatActivity;

/**
 * Lists the device's audio files by title; picking one opens it in the editor.
 */
public class RingdroidSelectActivity extends CompatActivity {
    /**
     * Runs parallel to the adapter's titles: entry i is the file path of row i.
     */
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_select);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.select_sound);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList<String> titles = new ArrayList<>();
        // A null cursor leaves both lists empty, and the screen shows no rows.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA},
                null, null, MediaStore.Audio.Media.TITLE + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    titles.add(cursor.getString(0));
                    // Column 1 is DATA, the file path that the editor opens.
                    paths.add(cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, RingdroidEditActivity.class);
            intent.putExtra("FILE_PATH", paths.get(position));
            startActivity(intent);
        });
    }
}
