/*
 * A RecyclerView with nothing added: its three constructors pass their arguments straight through,
 * so layouts can name this class; it still needs a layout manager and adapter like any
 * RecyclerView.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name PhonePBXSharedLineRecyclerView.
 */
public class PhonePBXSharedLineRecyclerView extends RecyclerView {

    public PhonePBXSharedLineRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one.
     */
    public PhonePBXSharedLineRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXSharedLineRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
