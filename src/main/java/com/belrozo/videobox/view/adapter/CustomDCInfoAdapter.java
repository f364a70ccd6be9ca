/*
 * Shows a list of CustomDCInfo entries as selectable rows. Each row has the entry's name, a check
 * icon for the selected entry, and a divider after every row except the last. setItems swaps in
 * the list and redraws everything. onCreateViewHolder inflates a row, and onBindViewHolder hands
 * the position to the holder's bind, which reads the shared item list and the adapter-wide enabled
 * flag. Row clicks are forwarded with their position to the listener given to
 * setmOnItemClickListener.
 */
package com.belrozo.videobox.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.CustomDCInfo;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

/**
 * A recycler view adapter used for custom data center.
 */
public class CustomDCInfoAdapter extends RecyclerView.Adapter<CustomDCInfoAdapter.CustomDCInfoViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * When true, getItemId derives ids from each item's hashCode instead of RecyclerView's
     * default.
     */
    private final boolean stableIds;
    /**
     * Shared by the adapter and every holder's bind; setItems replaces it with the caller's list
     * reference rather than copying entries.
     */
    private List<CustomDCInfo> items = new ArrayList<>();
    private CustomDCInfoAdapter.OnItemClickListener onItemClickListener;
    /**
     * Read on each bind, so a change only shows on rows bound afterwards, for example after
     * setItems triggers a full rebind.
     */
    private boolean enabled = true;

    public CustomDCInfoAdapter(boolean stableIds) {
        this.stableIds = stableIds;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public CustomDCInfoAdapter.CustomDCInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomDCInfoAdapter.CustomDCInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_item_data_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomDCInfoAdapter.CustomDCInfoViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(@NonNull List<CustomDCInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Nullable
    public Object getItem(int position) {
        // Out-of-range positions, such as -1 or size(), give null rather than an exception.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long; a null or non-CustomDCInfo item falls back to the
        // base id.
        if (stableIds) {
            final Object item = getItem(position);
            if (item == null) {
                return super.getItemId(position);
            }
            if (item instanceof CustomDCInfo) {
                return ((CustomDCInfo) item).hashCode();
            }
        }
        return super.getItemId(position);
    }

    public void setmOnItemClickListener(CustomDCInfoAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class CustomDCInfoViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        final ImageView selectedIcon;

        final View divider;

        /**
         * Captured in the constructor, before any bind, so that an enabled bind can restore the
         * layout's own background after a disabled bind has replaced it.
         */
        final Drawable defaultBackground;

        public CustomDCInfoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            selectedIcon = itemView.findViewById(R.id.imgSelected);
            divider = itemView.findViewById(R.id.divider);
            defaultBackground = itemView.getBackground();
        }

        public void bind(@SuppressLint("RecyclerView") final int position) {
            CustomDCInfo customDCInfo = items.get(position);
            String name = customDCInfo.getName();
            title.setText(name);
            // INVISIBLE keeps the icon's space in the layout
            selectedIcon.setVisibility(customDCInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // Only the last row hides its divider: with 3 items, position 2 equals 3 - 1 and gets
            // INVISIBLE.
            divider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            if (enabled) {
                itemView.setEnabled(true);
                itemView.setBackground(defaultBackground);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // Reports the position captured at this bind, not one looked up again
                            // at click time.
                            onItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            } else {
                itemView.setEnabled(false);
                // Without an application context, the disabled row keeps its current background
                // and only loses its enabled state.
                Context context = ZmBaseApplication.getAppContext();
                if (context != null) {
                    itemView.setBackground(new ColorDrawable(context.getResources().getColor(R.color.zm_v2_bg_personal_bot_message, null)));
                }
            }
        }
    }
}
