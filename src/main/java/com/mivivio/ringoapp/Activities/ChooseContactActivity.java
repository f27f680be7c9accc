/*
 * Lets the user pick a contact and stores a ringtone Uri, received as an intent extra, in that
 * contact's custom ringtone column. The contact list is loaded unfiltered on start and reloaded
 * from the search field on each text change. The open search field is also the screen's exit.
 * setContactRingtone looks up the picked entry by its index in contacts, so that field is replaced
 * together with the adapter's data.
 */
package com.mivivio.ringoapp.Activities;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import java.util.ArrayList;

import adapters.ContactAdapter;

import compat.CompatActivity;

import models.ContactItem;

import utils.AppUtils;
import utils.Extras;

public class ChooseContactActivity extends CompatActivity implements SearchView.OnQueryTextListener {
    private Uri ringtoneUri;
    private RecyclerView recyclerView;
    private ArrayList<ContactItem> contacts;
    private ContactAdapter adapter;
    private SearchView searchView;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // The extra is parsed as given; from OutputsActivity it is a file path, and toString()
        // writes that same text back in setContactRingtone.
        ringtoneUri = Uri.parse(extras.getString(Extras.EXTRA_RINGTONE_URI));
        setContentView(R.layout.choose_contact);

        contacts = new ArrayList<ContactItem>();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.contacts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // An empty filter, the same query onQueryTextChange receives once the search text is
        // cleared.
        contacts = AppUtils.getContacts(ChooseContactActivity.this, "");
        adapter = new ContactAdapter(ChooseContactActivity.this, contacts);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_library));
        // These two calls and expandActionView below make the search field open and editable as
        // soon as the menu is built.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);

        // Closing the search field leaves the screen
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.menu_search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Allowing the expansion is what lets expandActionView below take effect.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Returning false keeps the view from collapsing while the activity finishes.
                finish();
                return false;
            }
        });
        menu.findItem(R.id.menu_search).expandActionView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Each keystroke reruns the contact query and replaces the field, so a later tap's index
        // refers to the filtered list, not the full one.
        contacts = AppUtils.getContacts(ChooseContactActivity.this, newText);
        adapter.updateList(contacts);

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * itemSelected is an index into the current, possibly filtered, contacts list. The contact's
     * id is appended to the contacts content Uri, so id 42 gives .../contacts/42, and only that
     * row's CUSTOM_RINGTONE column is updated before the screen closes.
     */
    public void setContactRingtone(int itemSelected) {
        ContactItem contact = contacts.get(itemSelected);
        Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contact.id);
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtoneUri.toString());
        getContentResolver().update(contactUri, values, null, null);
        Toast.makeText(this, getResources().getText(R.string.success_contact_ringtone) + " " + contact.name, Toast.LENGTH_SHORT).show();
        finish();
    }
}
