/*
 * Behaves exactly like its parent panel. The three constructors pass their arguments through
 * unchanged, so this is only a separate type for layouts and code to name.
 */
package com.belrozo.videobox.confapp.meeting.reactionew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;

/**
 * The emoji reaction sending panel as the multitasking reactions sheet shows it.
 */
public class ZmMultitaskingEmojiReactionSendingPanel extends ZmEmojiReactionSendingPanel {

    public ZmMultitaskingEmojiReactionSendingPanel(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls when a layout names this panel.
     */
    public ZmMultitaskingEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmMultitaskingEmojiReactionSendingPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
