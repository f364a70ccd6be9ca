/*
 * Extends RecyclerView without adding fields or overrides. Each of its three constructors passes
 * its arguments straight to the matching RecyclerView constructor, so it lays out and scrolls
 * exactly as RecyclerView does.
 */
package com.belrozo.videobox.view.sip.livetranscript;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name PBXLiveTranscriptRecyclerView.
 */
public class PBXLiveTranscriptRecyclerView extends RecyclerView {

    public PBXLiveTranscriptRecyclerView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation.
     */
    public PBXLiveTranscriptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXLiveTranscriptRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
