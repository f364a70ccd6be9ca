package com.belrozo.videobox.confapp.meeting.reactionew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZmMultitaskingEmojiReactionSendingPanel.
 */
public class ZmMultitaskingEmojiReactionSendingPanel extends LinearLayout {

    public ZmMultitaskingEmojiReactionSendingPanel(Context context) {
        super(context);
    }

    public ZmMultitaskingEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMultitaskingEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
