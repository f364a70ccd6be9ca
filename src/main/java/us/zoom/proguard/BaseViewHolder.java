/*
 * Caches the child views of one item view in a SparseArray keyed by view id, so repeated getView
 * calls for a bound row avoid findViewById; each set helper looks the view up through that cache,
 * does nothing when the id is absent, and returns this for chaining.
 */
package us.zoom.proguard;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder of a BaseQuickAdapter item that finds (and caches) its child views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A stored null reads the same as no entry, so an id missing from the layout is searched
        // again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned, not here.
        return (T) view;
    }

    /** The child view with the id, or null when the item has none. */
    @Nullable
    public <T extends View> T getViewOrNull(int viewId) {
        return getView(viewId);
    }

    @NonNull
    public BaseViewHolder setText(int viewId, @Nullable CharSequence value) {
        // A view that exists but is not a TextView throws at this assignment; a missing view
        // leaves the holder unchanged.
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    @NonNull
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    @NonNull
    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    @NonNull
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    /** Visible, or invisible (keeping its space). */
    @NonNull
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    /** Gone, or visible. */
    @NonNull
    public BaseViewHolder setGone(int viewId, boolean isGone) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(isGone ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
