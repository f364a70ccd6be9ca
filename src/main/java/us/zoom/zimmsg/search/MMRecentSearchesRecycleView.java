/*
 * Each constructor forwards unchanged to RecyclerView, and nothing is added. Whoever uses the view
 * must still set a layout manager and an adapter before any rows appear.
 */
package us.zoom.zimmsg.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name MMRecentSearchesRecycleView.
 */
public class MMRecentSearchesRecycleView extends RecyclerView {

    public MMRecentSearchesRecycleView(Context context) {
        super(context);
    }

    public MMRecentSearchesRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMRecentSearchesRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
