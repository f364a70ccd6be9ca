/*
 * A ListView with no added behavior: each constructor forwards to the same ListView constructor,
 * so layouts can inflate it by this name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PBXDirectorySearchListView.
 */
public class PBXDirectorySearchListView extends ListView {

    public PBXDirectorySearchListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public PBXDirectorySearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXDirectorySearchListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
