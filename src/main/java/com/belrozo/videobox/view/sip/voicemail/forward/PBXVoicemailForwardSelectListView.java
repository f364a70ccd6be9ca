/*
 * Adds nothing to ListView: each of the three constructors hands its arguments unchanged to the
 * matching ListView constructor. Inflation from XML, with or without a default style attribute,
 * and creation in code behave as for ListView.
 */
package com.belrozo.videobox.view.sip.voicemail.forward;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name PBXVoicemailForwardSelectListView.
 */
public class PBXVoicemailForwardSelectListView extends ListView {

    public PBXVoicemailForwardSelectListView(Context context) {
        super(context);
    }

    public PBXVoicemailForwardSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXVoicemailForwardSelectListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
