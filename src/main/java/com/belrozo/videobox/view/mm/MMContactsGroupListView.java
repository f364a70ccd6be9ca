/*
 * A ListView subclass with no overrides; its three constructors only forward the context,
 * attributes and default style attribute to ListView.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMContactsGroupListView.
 */
public class MMContactsGroupListView extends ListView {

    public MMContactsGroupListView(Context context) {
        super(context);
    }

    /**
     * The attribute set from XML inflation arrives through this constructor.
     */
    public MMContactsGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMContactsGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
