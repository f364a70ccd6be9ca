/*
 * A ListView subclass with no added behavior. Its three constructors pass everything to ListView,
 * so adapters, scrolling and recycling work as in a stock list.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name ZoomSipPhoneListView.
 */
public class ZoomSipPhoneListView extends ListView {

    public ZoomSipPhoneListView(Context context) {
        super(context);
    }

    public ZoomSipPhoneListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomSipPhoneListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
