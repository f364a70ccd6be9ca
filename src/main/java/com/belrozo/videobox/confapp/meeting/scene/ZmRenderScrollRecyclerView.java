/*
 * Adds nothing to RecyclerView. All three constructors pass their arguments up, so the view still
 * needs a layout manager and an adapter, as any RecyclerView does.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name ZmRenderScrollRecyclerView.
 */
public class ZmRenderScrollRecyclerView extends RecyclerView {

    public ZmRenderScrollRecyclerView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls when a layout names this view.
     */
    public ZmRenderScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmRenderScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
