/*
 * Lets layouts inflate InviteBuddyListView as an ordinary ListView; the constructors forward their
 * arguments, and the list still needs an adapter set from outside.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name InviteBuddyListView.
 */
public class InviteBuddyListView extends ListView {

    public InviteBuddyListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form.
     */
    public InviteBuddyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteBuddyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
