/*
 * Keeps its own copy of the data, reports its size as the row count, and on each bind hands the
 * holder and the item at that position to the subclass's convert. The context comes from the
 * RecyclerView on attach, or else from the first bound row. Holders send child-view clicks through
 * dispatchItemChildClick to the single listener set here.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a data list; subclasses bind each item in convert. Child views a holder
 * registers report clicks through OnItemChildClickListener.
 */
public abstract class ZMBaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemChildClickListener {
        void onItemChildClick(ZMBaseRecyclerViewAdapter<?, ? extends BaseRecyclerViewHolder> adapter, View view, int position);
    }

    @NonNull
    protected List<T> mData;
    /**
     * Null until the adapter is attached, creates a row in a subclass, or binds its first row.
     */
    protected Context mContext;
    @Nullable
    private OnItemChildClickListener onItemChildClickListener;

    public ZMBaseRecyclerViewAdapter(@Nullable List<T> data) {
        // Copying means later edits to the caller's list do not change the rows without a notify;
        // null becomes an empty list.
        this.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    @NonNull
    public List<T> getData() {
        // Returns the live list, not a copy, so callers who change it must notify the adapter
        // themselves.
        return mData;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // A full data-set change rebinds every visible row and runs no item animations.
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(int position) {
        // A position out of range gives null, so convert must accept a null item.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** This adapter has no header rows. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    void dispatchItemChildClick(@NonNull View view, int position) {
        // With no listener set, child clicks are ignored.
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (mContext == null) {
            mContext = holder.itemView.getContext();
        }
        convert(holder, getItem(position));
    }

    public abstract void convert(@NonNull VH holder, @Nullable T item);
}
