/*
 * Has constructors only, and they pass every argument to ListView untouched. Rows come from the
 * adapter the owner attaches, as in any ListView.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PBXMessageGroupDirectoryListView.
 */
public class PBXMessageGroupDirectoryListView extends ListView {

    public PBXMessageGroupDirectoryListView(Context context) {
        super(context);
    }

    /**
     * Called by layout inflation with the XML attributes of the element.
     */
    public PBXMessageGroupDirectoryListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXMessageGroupDirectoryListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
