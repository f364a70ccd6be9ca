/*
 * Caches each child view found by id in a SparseArray keyed by that id, so repeated lookups while
 * binding search the row's view tree once per id.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder that caches the child views it looks up by id.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <V extends View> V getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id that is not in the row is never cached, so it is searched for again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        // The cast is unchecked: a wrong V only fails where the caller uses the result as that
        // type.
        return (V) view;
    }
}
