/*
 * Drives the contact picker over a contacts table filled with three names. The activity starts
 * with a ringtone path in EXTRA_RINGTONE_URI. The tests read back the names the list binds, type
 * into the toolbar's search view and tap a row. They then check that the contact's CUSTOM_RINGTONE
 * holds the path, that a toast names the contact and that the screen finishes. Collapsing the
 * search action also finishes the screen.
 */
package com.mivivio.ringoapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import utils.Extras;

@RunWith(RobolectricTestRunner.class)
public class ChooseContactActivityTest {
    private TableProvider contacts;
    private ChooseContactActivity activity;

    @Before
    public void setUp() {
        // Installs the contacts table that the activity queries and the test reads back.
        contacts = TableProvider.install(ContactsContract.AUTHORITY);
        // Inserted out of order so that the list's own sort shows.
        for (String name : new String[] {"Mia", "Anna", "Hannes"}) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
            contacts.insert(ContactsContract.Contacts.CONTENT_URI, values);
        }
        activity = Robolectric.buildActivity(ChooseContactActivity.class,
                new Intent().putExtra(Extras.EXTRA_RINGTONE_URI, "/sdcard/Ringtones/bell.wav")).setup().get();
    }

    /**
     * Returns the texts of all bound rows in adapter order.
     */
    private List<String> shown() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measure and layout make the RecyclerView bind its rows; without them
        // findViewHolderForAdapterPosition returns null. The 1000 by 2000 bounds leave room for
        // all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's item view is itself the TextView holding the name.
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return names;
    }

    private MenuItem search() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
    }

    @Test
    public void listsFiltersAndGivesThePickedContactTheRingtone() {
        // Shown sorted by name, although inserted as Mia, Anna, Hannes.
        assertEquals(List.of("Anna", "Hannes", "Mia"), shown());
        ((SearchView) search().getActionView()).setQuery("ann", false);
        // "ann" keeps Anna and Hannes, so the filter matches anywhere in the name and ignores
        // case. Position 1 of this filtered list, tapped next, is Hannes.
        assertEquals(List.of("Anna", "Hannes"), shown());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        try (Cursor row = contacts.query(ContactsContract.Contacts.CONTENT_URI, new String[] {ContactsContract.Contacts.CUSTOM_RINGTONE},
                ContactsContract.Contacts.DISPLAY_NAME + " = 'Hannes'", null, null)) {
            row.moveToFirst();
            assertEquals("/sdcard/Ringtones/bell.wav", row.getString(0));
        }
        // The toast is the success string, a space, then the name.
        assertEquals(activity.getString(R.string.success_contact_ringtone) + " Hannes", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collapsingTheSearchClosesTheScreen() {
        // The search action is already expanded when the screen opens.
        assertTrue(search().isActionViewExpanded());
        search().collapseActionView();
        assertTrue(activity.isFinishing());
    }
}
