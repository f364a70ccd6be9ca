/*
 * Keeps the rows of a list adapter in its own list, which setData refills and getItemCount counts;
 * binding and holder creation are left to subclasses, which read mData and mContext.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the voicemail-encryption lists: holds the context and the rows, which subclasses bind.
 */
public abstract class BaseEncryptAdapter<T> extends RecyclerView.Adapter<BaseEncryptAdapter.EncryptViewHolder> {

    @NonNull
    protected final Context mContext;
    @NonNull
    protected final List<T> mData = new ArrayList<>();

    public BaseEncryptAdapter(@NonNull Context context) {
        mContext = context;
    }

    /** Replaces the rows with the given ones. */
    public void setData(@Nullable List<T> data) {
        // The rows are copied into mData, so later changes to the caller's list are not seen; a
        // null list leaves the adapter empty, and the whole list is redrawn in either case.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class EncryptViewHolder extends RecyclerView.ViewHolder {
        public EncryptViewHolder(@Nullable View itemView) {
            super(itemView);
        }
    }
}
