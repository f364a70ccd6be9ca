/*
 * Only forwards its constructors to RecyclerView. With no overrides, its layout manager, adapter
 * and scrolling are whatever the owner sets, as for any RecyclerView.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name PbxSmsRecyleView.
 */
public class PbxSmsRecyleView extends RecyclerView {

    public PbxSmsRecyleView(Context context) {
        super(context);
    }

    /**
     * Used when a layout file inflates this view.
     */
    public PbxSmsRecyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PbxSmsRecyleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
