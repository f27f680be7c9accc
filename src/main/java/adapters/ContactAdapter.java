/*
 * Shows one plain text row per contact name, using the list that ChooseContactActivity hands in. A
 * tap sends the row's current position back to setContactRingtone, so the activity must index the
 * same list the adapter holds. updateList swaps in a new list, such as a filtered one, and redraws
 * every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.Activities.ChooseContactActivity;

import java.util.ArrayList;

import models.ContactItem;

/**
 * A row per contact showing its name; tapping it gives that contact the ringtone.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    private final ChooseContactActivity activity;
    private ArrayList<ContactItem> contacts;

    public ContactAdapter(ChooseContactActivity activity, ArrayList<ContactItem> contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    /**
     * The reference is replaced, not the contents, so later taps index the new list. A full
     * notifyDataSetChanged is used because no per-row change is known.
     */
    public void updateList(ArrayList<ContactItem> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(contacts.get(position).name);
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // still reports its current index.
        holder.itemView.setOnClickListener(v -> activity.setContactRingtone(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
