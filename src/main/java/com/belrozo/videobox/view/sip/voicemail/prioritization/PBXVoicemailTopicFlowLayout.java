package com.belrozo.videobox.view.sip.voicemail.prioritization;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXVoicemailTopicFlowLayout.
 */
public class PBXVoicemailTopicFlowLayout extends LinearLayout {

    public PBXVoicemailTopicFlowLayout(Context context) {
        super(context);
    }

    public PBXVoicemailTopicFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXVoicemailTopicFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
