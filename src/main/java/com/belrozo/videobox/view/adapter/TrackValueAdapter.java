/*
 * Lists the choices for one tracking field, one row per TrackValueItem showing its text and a
 * check icon when that item is selected. The caller passes the list through setTrackValues, and
 * each row click is passed to the registered TrackValueItemClickListener with the row position.
 * When the adapter is built with hasStableIds set, getItemId derives each row's ID from the item's
 * hash code.
 */
package com.belrozo.videobox.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.TrackingFieldInfo;
import com.belrozo.videobox.ptapp.dataitem.TrackValueItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

public class TrackValueAdapter extends RecyclerView.Adapter<TrackValueAdapter.TrackValueViewHolder> {

    public class TrackValueViewHolder extends RecyclerView.ViewHolder {
        final TextView valueView;
        final ImageView selectedIcon;

        public TrackValueViewHolder(View itemView) {
            super(itemView);
            valueView = itemView.findViewById(R.id.txtTrackValue);
            selectedIcon = itemView.findViewById(R.id.imgSelected);
        }

        public void bind(int position) {
            TrackValueItem fieldInfo = trackValues.get(position);
            // A null entry leaves the row's views unbound, keeping whatever they last showed.
            if (fieldInfo == null) {
                return;
            }
            String trackValue = fieldInfo.getmTrackValue();
            valueView.setText(trackValue);
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether or not they are selected.
            selectedIcon.setVisibility(fieldInfo.ismSelect() ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so a listener set after binding still
                    // gets the click. While it is null, clicks are ignored.
                    TrackValueItemClickListener listener = itemClickListener;
                    if (listener != null) {
                        // This passes the position from when the row was bound.
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    public interface TrackValueItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<TrackValueItem> trackValues = new ArrayList<>();
    private TrackValueItemClickListener itemClickListener;
    private final boolean hasStableIds;

    public void setTrackValues(@NonNull List<TrackValueItem> trackValues) {
        // The list is stored as given, not copied. Every row is then redrawn.
        this.trackValues = trackValues;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrackValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackValueViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_select_track_mtvalue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackValueViewHolder holder, int position) {
        holder.bind(position);
    }

    @Nullable
    public Object getTrackValue(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position < 0 || position >= trackValues.size()) {
            return null;
        }
        return trackValues.get(position);
    }

    /**
     * The constructor
     *
     * @param hasStableIds if the entries have stable IDs
     */
    public TrackValueAdapter(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    public void setmOnItemClickListener(TrackValueItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (trackValues == null) {
            return 0;
        }
        return trackValues.size();
    }

    @Override
    public long getItemId(int position) {
        if (hasStableIds) {
            // An out-of-range position, or stable IDs turned off, falls back to RecyclerView's
            // default ID (NO_ID).
            Object oo = getTrackValue(position);
            if (oo == null) {
                return super.getItemId(position);
            }

            // Entries here are TrackValueItem objects, so each row's ID comes from the item's
            // hash code.
            if (oo instanceof TrackValueItem) {
                // The int hash is widened to long, so two items with equal hash codes get the same
                // ID.
                return ((TrackValueItem) oo).hashCode();
            }
        }
        return super.getItemId(position);
    }
}
