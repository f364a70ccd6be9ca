/*
 * Adds nothing to FrameLayout. Its three constructors only pass their arguments up, so the view
 * inflates from a layout like any FrameLayout.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmBulletEmojiView.
 */
public class ZmBulletEmojiView extends FrameLayout {

    public ZmBulletEmojiView(Context context) {
        super(context);
    }

    public ZmBulletEmojiView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBulletEmojiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
