/*
 * Lets layouts inflate ConfChatListView as an ordinary ListView; each constructor only forwards to
 * the matching ListView constructor and adds no state or behaviour.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name ConfChatListView.
 */
public class ConfChatListView extends ListView {

    public ConfChatListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public ConfChatListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfChatListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
