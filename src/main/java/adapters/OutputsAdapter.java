/*
 * Lists the activity's RingtoneItem files by name in rows from item_output. Taps become calls back
 * on OutputsActivity with the row's current position: a tap on the row goes to editFile, and a tap
 * on the menu view goes to showItemMenu. The list is kept by reference, so the adapter shows
 * whatever the activity's list holds when it rebinds.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.Activities.OutputsActivity;
import com.mivivio.ringoapp.R;

import java.util.ArrayList;

import models.RingtoneItem;

/**
 * A row per output file: tapping it edits the file, its menu button opens the item menu.
 */
public class OutputsAdapter extends RecyclerView.Adapter<OutputsAdapter.Holder> {
    private final OutputsActivity activity;
    private final ArrayList<RingtoneItem> files;

    public OutputsAdapter(OutputsActivity activity, ArrayList<RingtoneItem> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_output, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(files.get(position).name);
        holder.itemView.setOnClickListener(v -> activity.editFile(holder.getAdapterPosition()));
        // The tapped menu view is passed along with the position, and the position is read at tap
        // time.
        holder.itemView.findViewById(R.id.menu).setOnClickListener(v -> activity.showItemMenu(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
