/*
 * A ListView that adds nothing to its parent class. Its three constructors forward unchanged, so
 * it can be created in code or inflated from layouts, with or without a style attribute.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name WebinarRaiseHandListView.
 */
public class WebinarRaiseHandListView extends ListView {

    public WebinarRaiseHandListView(Context context) {
        super(context);
    }

    public WebinarRaiseHandListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebinarRaiseHandListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
