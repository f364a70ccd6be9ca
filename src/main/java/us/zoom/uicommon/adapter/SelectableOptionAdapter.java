/*
 * Shows a list of SelectableOptionItem rows in a RecyclerView, one plain TextView per row, with
 * the picked row's icon drawn at its end. setData copies the item references into the adapter's
 * own list. A tap rewrites the selected flag on every item so that exactly the tapped one is set,
 * redraws all rows, and only then tells the click listener. The flags live on the item objects, so
 * a caller holding the same items sees the new choice.
 */
package us.zoom.uicommon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list: each row shows its label, and the picked row its icon. A tap picks the
 * row and is passed to the click listener.
 */
public class SelectableOptionAdapter extends RecyclerView.Adapter<SelectableOptionAdapter.OptionViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Fixed for the adapter's life; it only changes the content description built in
     * onBindViewHolder.
     */
    private final boolean accessibilityOn;
    @NonNull
    private final List<SelectableOptionItem<?>> items = new ArrayList<>();
    @Nullable
    private OnItemClickListener itemClickListener;

    /** With accessibility on, a row's read-out text also says whether it is picked. */
    public SelectableOptionAdapter(boolean accessibilityOn) {
        this.accessibilityOn = accessibilityOn;
    }

    public void setItemClickListener(@Nullable OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list leaves the adapter empty. Only the list is copied; the item objects stay shared
     * with the caller.
     */
    public void setData(@Nullable List<? extends SelectableOptionItem<?>> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Nullable
    public SelectableOptionItem<?> getItem(int position) {
        // Returns null for any position outside 0..size-1 instead of throwing, and getItemId
        // relies on that.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        SelectableOptionItem<?> item = getItem(position);
        // SelectableOptionItem does not override hashCode, so unless a subclass does, this is the
        // item object's identity hash.
        return item == null ? RecyclerView.NO_ID : item.hashCode();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is 16 dp in pixels, rounded; at density 2.75 it is 44 px on every side.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        SelectableOptionItem<?> item = items.get(position);
        holder.labelView.setText(item.getLabel());
        // The icon goes in the relative end slot. Resource 0 clears the drawable, so a recycled
        // row that is not picked loses any stale icon.
        holder.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                item.isSelected() ? item.getSelectedIconRes() : 0, 0);
        // Example: label "Speaker" with description "selected" reads "Speaker selected" only when
        // accessibility is on and the row is picked; otherwise the label alone is read.
        if (accessibilityOn && item.isSelected() && item.getSelectedDescription() != null) {
            holder.labelView.setContentDescription(item.getLabel() + " " + item.getSelectedDescription());
        } else {
            holder.labelView.setContentDescription(item.getLabel());
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the position from binding may be stale
            // after changes. NO_POSITION means the row is being removed or not yet laid out, so
            // the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: with four items and a tap on row 2, rows 0, 1 and 3 are cleared and row 2
            // is set, whatever was picked before.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == pos);
            }
            // Redraws every row, so the old row loses its icon and the new one gains it before the
            // listener runs.
            notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, pos);
            }
        });
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        final TextView labelView;

        public OptionViewHolder(@NonNull TextView itemView) {
            super(itemView);
            labelView = itemView;
        }
    }
}
