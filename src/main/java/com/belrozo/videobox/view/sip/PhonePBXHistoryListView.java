/*
 * A ListView that only forwards each constructor to ListView unchanged, so layouts can inflate it
 * by this class name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PhonePBXHistoryListView.
 */
public class PhonePBXHistoryListView extends ListView {

    public PhonePBXHistoryListView(Context context) {
        super(context);
    }

    /**
     * The constructor used by layout inflation, receiving the XML attributes.
     */
    public PhonePBXHistoryListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhonePBXHistoryListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
