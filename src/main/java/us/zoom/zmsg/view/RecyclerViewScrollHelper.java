/*
 * Scrolls a RecyclerView down by a requested amount. When the list runs out of room, it reports
 * the shortfall as a margin to a listener and then scrolls by that shortfall. The constructor adds
 * a scroll listener that keeps the latest vertical step in scrollMargin, and the delayed check in
 * scrollWithMargin compares that value with the requested margin.
 */
package us.zoom.zmsg.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {
    private RecyclerView recyclerView;

    /**
     * Holds either the last dy seen by the scroll listener or, when the list is already at the
     * bottom, the overhang of the last child; it is read 100 ms after scrollWithMargin starts.
     */
    private int scrollMargin;

    @Nullable
    private OnItemMarginChangeListener itemMarginListener;

    public RecyclerViewScrollHelper(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Keeps only the latest step, not a running total.
                scrollMargin = dy;
            }
        });
    }

    /**
     * 自动滚动指定的距离
     */
    public void scrollWithMargin(final int margin) {
        // A margin of zero or less scrolls nothing and reports a margin of 0.
        if (margin > 0) {
            scrollMargin = 0;
            if (recyclerView.canScrollVertically(1)) {
                recyclerView.scrollBy(0, margin);
            } else {
                // When the list is already at the bottom, the part of the last child that lies
                // below the list's bottom edge counts as already scrolled.
                View lastItem = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (lastItem != null) {
                    scrollMargin += lastItem.getBottom() - recyclerView.getBottom();
                }
            }
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!recyclerView.canScrollVertically(1)) {
                        // Example: with margin 120, if the last scroll step recorded is 80 and the
                        // list can no longer scroll, delta is 40, which is reported to the
                        // listener and then scrolled.
                        final int delta = margin - scrollMargin;
                        if (delta > 0) {
                            if (itemMarginListener != null) {
                                itemMarginListener.onMarginChanged(delta);
                            }
                            // Posted so the scroll runs on a later pass of the message queue,
                            // after the listener call has returned.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.scrollBy(0, delta);
                                }
                            });
                        }
                    }
                }
            }, 100);
        } else {
            if (itemMarginListener != null) {
                itemMarginListener.onMarginChanged(0);
            }
        }
    }

    public interface OnItemMarginChangeListener {
        void onMarginChanged(int newMargin);
    }

    public void setOnItemMarginChangeListener(@Nullable OnItemMarginChangeListener listener) {
        this.itemMarginListener = listener;
    }
}
