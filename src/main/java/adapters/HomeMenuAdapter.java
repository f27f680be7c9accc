/*
 * Binds each entry of items to a tile inflated from item_home, whose root is cast to TextView.
 * Taps go to the listener as the tile's position, and positions follow the order of items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.ringoapp.R;

import java.util.List;

/**
 * The home tiles, one per title; a tap reports the tile's position.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.Holder> {
    public interface OnItemClickListener {
        void onHomeItemClick(int position);
    }

    private final List<Integer> items;
    private final OnItemClickListener listener;

    public HomeMenuAdapter(List<Integer> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // The position is read at tap time, so it stays correct even if the tile was rebound after
        // this bind.
        holder.itemView.setOnClickListener(v -> listener.onHomeItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
