/*
 * Declares only constructors, each forwarding to ListView, so rows and scrolling behave as in
 * ListView with whatever adapter its owner sets.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PBXContentFilesListView.
 */
public class PBXContentFilesListView extends ListView {

    public PBXContentFilesListView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public PBXContentFilesListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXContentFilesListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
