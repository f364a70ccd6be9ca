/*
 * Gives waiting-room layouts a ListView of this name; the three constructors just forward to
 * ListView's, and the class adds no fields, overrides or behaviour.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name ConfChatListViewForWaitingRoom.
 */
public class ConfChatListViewForWaitingRoom extends ListView {

    public ConfChatListViewForWaitingRoom(Context context) {
        super(context);
    }

    /**
     * Called by layout inflation with the XML attributes.
     */
    public ConfChatListViewForWaitingRoom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfChatListViewForWaitingRoom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
