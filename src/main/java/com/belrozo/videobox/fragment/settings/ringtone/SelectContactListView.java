/*
 * Subclasses ListView without adding behavior; its three constructors forward to the matching
 * ListView ones, which cover creation in code, inflation from layout XML, and inflation with a
 * default style attribute.
 */
package com.belrozo.videobox.fragment.settings.ringtone;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name SelectContactListView.
 */
public class SelectContactListView extends ListView {

    public SelectContactListView(Context context) {
        super(context);
    }

    public SelectContactListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectContactListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
