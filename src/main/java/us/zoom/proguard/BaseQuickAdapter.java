/*
 * Holds a list of items, inflates one layout per row and hands each item to the subclass's
 * convert() on bind. Click handlers are attached once per holder in onCreateViewHolder and read
 * the holder's current adapter position at click time, so inserts and removals made through
 * addData, remove and removeAt keep clicks pointing at the right item. Child view ids must be
 * registered with addChildClickViewIds before holders are created. The context is taken on attach
 * or at the first holder creation.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown with one item layout; subclasses bind an item in
 * convert(). Item clicks and clicks on registered child views go to the listeners with the item's position.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int mLayoutResId;
    @NonNull
    private List<T> mData;
    @NonNull
    private final LinkedHashSet<Integer> mChildClickViewIds = new LinkedHashSet<>();
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    @Nullable
    private OnItemChildClickListener mOnItemChildClickListener;
    @Nullable
    private Context mContext;

    /**
     * The given list is kept as is, not copied, so the caller and the adapter share it until
     * setList replaces it.
     */
    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    /**
     * Throws until onAttachedToRecyclerView or onCreateViewHolder has stored a context.
     */
    @NonNull
    public Context getContext() {
        if (mContext == null) {
            throw new IllegalStateException("the adapter is not attached to a RecyclerView");
        }
        return mContext;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the items (a null list clears them). */
    public void setList(@Nullable Collection<? extends T> list) {
        // When the same list object is passed back it is not copied and only a full refresh is
        // sent; any other list is copied into a new ArrayList.
        if (list != mData) {
            List<T> newData = new ArrayList<>();
            if (list != null) {
                newData.addAll(list);
            }
            mData = newData;
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        // The old size is the first new position: with 3 items and 2 added, rows 3 and 4 are
        // reported inserted.
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(T item) {
        int index = mData.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    public void removeAt(int position) {
        // Out-of-range positions, including -1, are ignored.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up, so they are rebound: removing position 1 of 5
        // leaves 4 items and marks positions 1 to 3 changed.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void addChildClickViewIds(@NonNull int... viewIds) {
        for (int id : viewIds) {
            mChildClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        VH holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            // NO_POSITION means the holder is not bound to an adapter item, for example while its
            // item is being removed, so the click is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        // Only ids registered before this point get handlers; ids not found in the inflated layout
        // are skipped.
        for (int id : mChildClickViewIds) {
            View child = view.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    /** The holder for an item view; subclasses with their own holder type override this. */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH createBaseViewHolder(@NonNull View view) {
        // The cast is unchecked, so it yields a real VH only when VH is BaseViewHolder itself.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, mData.get(position));
    }
}
