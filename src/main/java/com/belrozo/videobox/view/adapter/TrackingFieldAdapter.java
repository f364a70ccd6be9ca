/*
 * Lists tracking fields, one row per TrackingFieldInfo showing the field name, the chosen value,
 * and a description line that appears only for optional fields. setTrackingFields swaps in the
 * list and redraws every row. Each row click goes to the registered TrackingFieldItemClickListener
 * with the position captured at bind time. When the adapter is built with hasStableIds set,
 * getItemId uses the field object's hash code as the row ID.
 */
package com.belrozo.videobox.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.TrackingFieldInfo;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

public class TrackingFieldAdapter extends RecyclerView.Adapter<TrackingFieldAdapter.TrackingFieldViewHolder> {

    public class TrackingFieldViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView descView;
        final TextView valueView;

        public TrackingFieldViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTrackTitle);
            valueView = itemView.findViewById(R.id.txtTrackValue);
            descView = itemView.findViewById(R.id.txtTrackDesc);
        }

        public void bind(int position) {
            // There is no bounds or null check here. The position comes from onBindViewHolder, so
            // it lies within getItemCount.
            TrackingFieldInfo fieldInfo = trackingFields.get(position);
            String stringTitle = fieldInfo.getTrackingField();
            titleView.setText(stringTitle);
            // Optional fields, where isRequired is false, show the description. Required fields
            // hide it with GONE, which also frees its space.
            descView.setVisibility(fieldInfo.isRequired() ? View.GONE : View.VISIBLE);
            String trackValue = fieldInfo.getTrackingMtValue();
            // A null or empty value shows the "no selection" string resource instead of blank
            // text.
            if (StringUtils.isEmptyOrNull(trackValue)) {
                valueView.setText(R.string.zm_lbl_no_select_185075);
            } else {
                valueView.setText(trackValue);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so a later call to
                    // setmOnItemClickListener takes effect without rebinding. A null listener
                    // drops the click.
                    TrackingFieldItemClickListener listener = itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    public interface TrackingFieldItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<TrackingFieldInfo> trackingFields = new ArrayList<>();
    private TrackingFieldItemClickListener itemClickListener;
    private final boolean hasStableIds;

    public void setTrackingFields(@NonNull List<TrackingFieldInfo> trackingFields) {
        // The list is kept by reference, not copied, and every row is redrawn.
        this.trackingFields = trackingFields;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrackingFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackingFieldViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_tracking_field_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackingFieldViewHolder holder, int position) {
        holder.bind(position);
    }

    @Nullable
    public Object getTrackingField(int position) {
        // Positions outside 0 to size()-1 return null rather than throwing.
        if (position < 0 || position >= trackingFields.size()) {
            return null;
        }
        return trackingFields.get(position);
    }

    /**
     * The constructor
     *
     * @param hasStableIds if the entries have stable IDs
     */
    public TrackingFieldAdapter(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    public void setmOnItemClickListener(TrackingFieldItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (trackingFields == null) {
            return 0;
        }
        return trackingFields.size();
    }

    @Override
    public long getItemId(int position) {
        if (hasStableIds) {
            // With stable IDs off, or a position out of range, the default ID from RecyclerView
            // (NO_ID) is used.
            Object oo = getTrackingField(position);
            if (oo == null) {
                return super.getItemId(position);
            }

            if (oo instanceof TrackingFieldInfo) {
                // The int hash code is widened to long. Fields with equal hashes share an ID.
                return ((TrackingFieldInfo) oo).hashCode();
            }
        }
        return super.getItemId(position);
    }
}
