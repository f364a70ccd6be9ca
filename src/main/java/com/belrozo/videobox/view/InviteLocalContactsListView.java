/*
 * Lets layouts inflate InviteLocalContactsListView as an ordinary ListView; each constructor
 * forwards its arguments, and items come only from whatever adapter is set on it.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name InviteLocalContactsListView.
 */
public class InviteLocalContactsListView extends ListView {

    public InviteLocalContactsListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the XML attributes.
     */
    public InviteLocalContactsListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteLocalContactsListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
