package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base list adapter over a list of items, with an optional header row before them and footer row
 * after them, and the view holder and item click listener its subclasses use.
 */
public abstract class SectionHolders<T> extends RecyclerView.Adapter<SectionHolders.SectionViewHolder> {

    @NonNull
    protected final Context mContext;
    @NonNull
    protected List<T> mData = new ArrayList<>();
    @Nullable
    protected OnItemClickListener mListener;

    public SectionHolders(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    /** Replaces the items and redraws the list. */
    public void setData(@Nullable List<T> data) {
        mData = data != null ? new ArrayList<>(data) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void addAll(@Nullable Collection<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void add(@Nullable T item) {
        if (item == null) {
            return;
        }
        mData.add(item);
        notifyDataSetChanged();
    }

    /** Removes the item at this index of the data; an index out of range is ignored. */
    public void remove(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        notifyDataSetChanged();
    }

    /** Replaces the item at this index of the data; an index out of range is ignored. */
    public void update(int index, @Nullable T item) {
        if (index < 0 || index >= mData.size() || item == null) {
            return;
        }
        mData.set(index, item);
        notifyItemChanged(hasHeader() ? index + 1 : index);
    }

    public boolean hasItems() {
        return !mData.isEmpty();
    }

    /** The item shown at an adapter position, or null for the header, the footer or a position out of range. */
    @Nullable
    public T getItem(int position) {
        int index = hasHeader() ? position - 1 : position;
        if (index < 0 || index >= mData.size()) {
            return null;
        }
        return mData.get(index);
    }

    @Override
    public int getItemCount() {
        return mData.size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    public boolean hasHeader() {
        return false;
    }

    public boolean hasFooter() {
        return false;
    }

    public void setOnRecyclerViewListener(@Nullable OnItemClickListener listener) {
        mListener = listener;
    }

    /** Passes clicks and long clicks on the holder's row to the listener, with the row's adapter position. */
    protected void bindClickListener(@NonNull final SectionViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v ->
                mListener != null && mListener.onItemLongClick(v, holder.getBindingAdapterPosition()));
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /** Returns true when the long click was consumed; by default it is not. */
        default boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
