package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name ConfChatBuddyListView.
 */
public class ConfChatBuddyListView extends ListView {

    public ConfChatBuddyListView(Context context) {
        super(context);
    }

    public ConfChatBuddyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfChatBuddyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
