/*
 * Lets layouts inflate IMDirectoryRecyclerView as a stock RecyclerView; it still needs a layout
 * manager and an adapter, since the constructors only forward their arguments.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name IMDirectoryRecyclerView.
 */
public class IMDirectoryRecyclerView extends RecyclerView {

    public IMDirectoryRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public IMDirectoryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMDirectoryRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
