/*
 * Behaves as a plain ListView: every constructor forwards its arguments to ListView, so layouts
 * can inflate it by name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PhonePBXVoiceMailListView.
 */
public class PhonePBXVoiceMailListView extends ListView {

    public PhonePBXVoiceMailListView(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls with XML attributes.
     */
    public PhonePBXVoiceMailListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXVoiceMailListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
