/*
 * An in-memory SQLite table behind a ContentProvider, for tests that need a contacts or media
 * provider. Tests call install to register an instance under an authority and seed rows through
 * insert. The app's queries then run against the same table. Updates use the row id at the end of
 * the Uri.
 */
package com.mivivio.ringoapp.Activities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * Plays the contacts or media provider in tests: one SQLite table that runs the app's own query,
 * and updates the row whose id ends the Uri.
 */
public class TableProvider extends ContentProvider {
    private SQLiteDatabase db;

    /**
     * Robolectric creates the provider and attaches it to the given authority, so resolver calls
     * for that authority reach this instance.
     */
    static TableProvider install(String authority) {
        return Robolectric.buildContentProvider(TableProvider.class).create(authority).get();
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each installed provider starts empty.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (_id INTEGER PRIMARY KEY, display_name TEXT, custom_ringtone TEXT, title TEXT, _data TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("t", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("t", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The selection and its arguments are ignored. A Uri ending in 7 updates only row 7 and
        // returns 0 if no row has that id.
        return db.update("t", values, "_id = ?", new String[] {uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
