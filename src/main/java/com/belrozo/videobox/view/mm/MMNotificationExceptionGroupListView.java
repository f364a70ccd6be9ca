/*
 * A ListView subclass with nothing added; the constructors forward to ListView, so adapters,
 * scrolling and item clicks behave as in any ListView.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMNotificationExceptionGroupListView.
 */
public class MMNotificationExceptionGroupListView extends ListView {

    public MMNotificationExceptionGroupListView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this constructor to build the view from a layout file.
     */
    public MMNotificationExceptionGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMNotificationExceptionGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
