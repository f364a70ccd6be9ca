/*
 * Keeps its own copy of the reminder items, inflates one row layout per item, and binds the name,
 * selection mark and divider from the item at that position. Row clicks go to the listener with
 * the bound position, and the caller maps that position back to an item. With useTypeIds on,
 * getItemId returns each item's type instead of the default id.
 */
package com.belrozo.videobox.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.ZmMeetingReminderItem;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * Shows the meeting reminder lead times, each row with its name, a selection mark and a divider,
 * and reports row clicks by position.
 */
public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list do not
     * show here.
     */
    @NonNull
    private final List<ZmMeetingReminderItem> items = new ArrayList<>();

    @Nullable
    private OnItemClickListener itemClickListener;

    /** When true, a row's id is its reminder type. */
    private final boolean useTypeIds;

    public ReminderAdapter(boolean useTypeIds) {
        this.useTypeIds = useTypeIds;
    }

    public void setmOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Copies the given list. */
    public void setItems(@NonNull List<ZmMeetingReminderItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions and the default mode fall back to the base adapter's id,
        // RecyclerView.NO_ID. For example, with type ids on and three items, position 2 returns
        // the third item's type and position 3 falls back.
        if (!useTypeIds || position < 0 || position >= items.size()) {
            return super.getItemId(position);
        }
        return items.get(position).getmType();
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReminderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zm_item_data_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Non-static, so bind can read the adapter's items and its current listener directly.
     */
    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private final TextView titleView;
        @Nullable
        private final ImageView selectedView;
        @Nullable
        private final View dividerView;

        public ReminderViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            selectedView = itemView.findViewById(R.id.imgSelected);
            dividerView = itemView.findViewById(R.id.divider);
        }

        public void bind(final int position) {
            ZmMeetingReminderItem item = items.get(position);
            if (titleView != null) {
                titleView.setText(item.getName());
            }
            if (selectedView != null) {
                selectedView.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
            if (dividerView != null) {
                // Only the last row hides its divider: with four items, position 3 gets INVISIBLE
                // and positions 0 to 2 stay VISIBLE. INVISIBLE keeps the space, so row heights
                // stay equal.
                dividerView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
            // The listener field is read at click time, so a listener set after binding still
            // works. The captured position stays current because setItems calls
            // notifyDataSetChanged, which binds the rows again.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull View view, int position);
    }
}
