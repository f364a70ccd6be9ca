/*
 * Setters for a row's child views, found through the cached lookup of BaseRecyclerViewHolder. Each
 * returns the holder so calls chain, and each does nothing when the id is not in the row.
 * addOnClickListener sends a child's click to the adapter given by setAdapter, which forwards it
 * with the row's position.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A row holder with setters for its child views; clicks on children added with addOnClickListener
 * go to the adapter's OnItemChildClickListener.
 */
public class RecyclerViewHolder extends BaseRecyclerViewHolder {
    /**
     * Set by the adapter that creates the holder; while it is null, child clicks are dropped.
     */
    @Nullable
    private ZMBaseRecyclerViewAdapter<?, ?> adapter;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Package-private, so only adapters in this package attach themselves.
     */
    void setAdapter(@Nullable ZMBaseRecyclerViewAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @NonNull
    public RecyclerViewHolder setText(@IdRes int viewId, @Nullable CharSequence text) {
        // The id must name a TextView (or a subclass); another view type makes this assignment
        // throw ClassCastException.
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    @NonNull
    public RecyclerViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    @NonNull
    public RecyclerViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    /** Shown or gone. */
    @NonNull
    public RecyclerViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Shown or invisible (keeps its place). */
    @NonNull
    public RecyclerViewHolder setShown(@IdRes int viewId, boolean shown) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    @NonNull
    public RecyclerViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                // The position is read at click time rather than bind time, so it stays right
                // after rows above move. NO_POSITION, as for a row being removed, drops the click.
                int position = getBindingAdapterPosition();
                if (adapter != null && position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    adapter.dispatchItemChildClick(v, position);
                }
            });
        }
        return this;
    }
}
