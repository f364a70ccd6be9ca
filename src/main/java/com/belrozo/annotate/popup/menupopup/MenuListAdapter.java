/*
 * Shows a list of CommonPopupModel entries as a grid of 40dp square ImageViews, drawing each entry
 * as an oval colour swatch when the adapter is built for colours and as an image resource
 * otherwise. The adapter keeps its own copy of the entries and a single current value, and any
 * item whose value equals it is marked selected. Replacing the list or the current value rebinds
 * every row. A click is turned into the holder's adapter position at the moment of the click and
 * passed to the one registered listener, if any.
 */
package com.belrozo.annotate.popup.menupopup;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a whiteboard menu popup as a grid of icons (or colour swatches for colour items);
 * the choice whose value is the current value shows selected.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ItemHolder> {

    /**
     * Receives the adapter, the clicked view and the item's current position, which indexes
     * getData() directly.
     */
    public interface OnItemClickListener {
        void onItemClick(@NonNull MenuListAdapter adapter, @NonNull View view, int position);
    }

    @NonNull
    private final List<CommonPopupModel> data;
    private final boolean isColorItem;
    /**
     * Starts at -1, so before setCurrentValue runs only an item whose value is -1 shows selected.
     */
    private int currentValue = -1;
    @Nullable
    private OnItemClickListener onItemClickListener;

    /**
     * The entries are copied, so later edits to the caller's list do not reach the adapter; a null
     * list gives an empty adapter.
     */
    public MenuListAdapter(@Nullable List<CommonPopupModel> data, boolean isColorItem) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.isColorItem = isColorItem;
    }

    @NonNull
    public List<CommonPopupModel> getData() {
        // Returns the internal list itself, not a copy; changing it without a notify call leaves
        // the rows showing old data.
        return data;
    }

    public void setList(@Nullable List<CommonPopupModel> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Rebinds all rows, since any position may now hold a different entry.
        notifyDataSetChanged();
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        currentValue = value;
        // Every row is rebound so the old item loses its selected state as well as the new one
        // gaining it.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Converts 40dp to pixels for a square cell: at density 2.0 this is 80px, at 1.5 it is
        // 60px.
        int size = Math.round(40 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new ItemHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        CommonPopupModel item = data.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        if (isColorItem) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            // For colour items the source field holds the colour value itself, not a drawable id.
            swatch.setColor(item.getSrcResId());
            imageView.setImageDrawable(swatch);
        } else if (item.getSrcResId() != 0) {
            // A zero id means no image, and the view's current drawable is left as it is.
            imageView.setImageResource(item.getSrcResId());
        }
        if (item.getDesResId() != 0) {
            imageView.setContentDescription(imageView.getContext().getString(item.getDesResId()));
        }
        // Selection is recomputed on every bind from currentValue, so it follows setCurrentValue
        // without extra bookkeeping.
        imageView.setSelected(item.getValue() == currentValue);
        imageView.setOnClickListener(v -> {
            // Uses the position at click time rather than the bound position, so rows moved since
            // binding still report correctly; NO_POSITION, seen while a row is being removed, is
            // ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(MenuListAdapter.this, v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
