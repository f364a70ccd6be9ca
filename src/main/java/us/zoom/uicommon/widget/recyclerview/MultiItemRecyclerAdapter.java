/*
 * Maps each item type to a layout registered with addItemType. getItemViewType asks the item for
 * its type, and onCreateViewHolder inflates that type's layout into a RecyclerViewHolder tied to
 * this adapter, so its child clicks reach the adapter's listener. Subclasses register every type
 * before the list creates rows.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * An adapter whose rows have several types, each inflated from the layout added for it with
 * addItemType.
 */
public abstract class MultiItemRecyclerAdapter<T extends MultiTypeItem, VH extends RecyclerViewHolder>
        extends ZMBaseRecyclerViewAdapter<T, VH> {
    @NonNull
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiItemRecyclerAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // A position with no item, such as one past the data, reports type 0.
        return item == null ? 0 : item.getItemType();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Covers rows created before onAttachedToRecyclerView has set the context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // SparseIntArray returns 0 for a type never added, so each type getItemType can return
        // needs its layout registered first.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // Without this link, clicks from addOnClickListener would have no adapter to report to.
        holder.setAdapter(this);
        return (VH) holder;
    }
}
