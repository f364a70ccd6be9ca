/*
 * Lists join-room methods as rows, using the same row layout as the custom data-center list. Each
 * row shows the method's name, a selected icon and a divider between rows. setItems copies the
 * given entries into the adapter's own list and redraws all rows. Each holder's bind reads that
 * list by position and forwards row clicks, with the bound position, to the listener set through
 * setOnItemClickListener. Null holder views and null list entries are skipped rather than
 * dereferenced.
 */
package com.belrozo.videobox.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.ZmJoinRoomMethodItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * A recycler view adapter used for join room method list.
 */
public class JoinRoomMethodAdapter extends RecyclerView.Adapter<JoinRoomMethodAdapter.JoinRoomMethodViewHolder> {

    /**
     * When true, ids come from each item's hashCode; otherwise RecyclerView's default id is used.
     */
    private final boolean stableIds;
    /**
     * Owned by the adapter: setItems only clears and refills it, so later changes to the caller's
     * list do not carry over.
     */
    private @Nullable
    List<ZmJoinRoomMethodItem> items = new ArrayList<>();

    private JoinRoomMethodAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public JoinRoomMethodAdapter(boolean stableIds) {
        this.stableIds = stableIds;
    }

    @NonNull
    @Override
    public JoinRoomMethodAdapter.JoinRoomMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JoinRoomMethodAdapter.JoinRoomMethodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_data_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JoinRoomMethodAdapter.JoinRoomMethodViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(@NonNull List<ZmJoinRoomMethodItem> items) {
        // Clearing first means a call with an empty list leaves zero rows rather than keeping the
        // old ones.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Nullable
    public Object getItem(int position) {
        // Positions below zero, or at or past size(), return null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (stableIds) {
            final Object item = getItem(position);
            // The int hashCode is widened to long; null and other types fall back to the base id.
            if (item == null) {
                return super.getItemId(position);
            }
            if (item instanceof ZmJoinRoomMethodItem) {
                return ((ZmJoinRoomMethodItem) item).hashCode();
            }
        }
        return super.getItemId(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class JoinRoomMethodViewHolder extends RecyclerView.ViewHolder {

        private @Nullable
        TextView title;

        private @Nullable
        ImageView selectedIcon;

        private @Nullable
        View divider;

        /**
         * Each findViewById can return null if the inflated layout lacks that id, which is why
         * these fields are nullable and checked in bind.
         */
        public JoinRoomMethodViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            selectedIcon = itemView.findViewById(R.id.imgSelected);
            divider = itemView.findViewById(R.id.divider);
        }

        public void bind(@SuppressLint("RecyclerView") final int position) {
            if (items == null) {
                return;
            }
            ZmJoinRoomMethodItem item = items.get(position);
            // A null entry leaves the recycled row showing whatever it was last bound to.
            if (item == null) {
                return;
            }
            String name = item.getName();
            if (title != null) {
                title.setText(name);
            }

            if (selectedIcon != null) {
                // INVISIBLE keeps the icon's space in the layout
                selectedIcon.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }

            if (divider != null) {
                // The divider is hidden only on the final row: with 4 items, position 3 hides it
                // and positions 0 to 2 show it.
                divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            // A new listener is set on every bind, replacing the one from the row's previous item,
            // and it reports the position captured here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
