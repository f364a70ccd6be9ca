package com.belrozo.videobox.view.sip.voicemail.prioritization;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import android.widget.TextView;
import com.belrozo.videobox.sip.server.CmmSIPVoicemailIntentBean;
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

    /** Adds a label with the topic's name; a missing topic adds nothing. */
    public void addTopic(@Nullable CmmSIPVoicemailIntentBean topic, @Nullable View.OnClickListener listener) {
        if (topic == null) {
            return;
        }
        TextView label = new TextView(getContext());
        label.setText(topic.getName());
        label.setOnClickListener(listener);
        addView(label);
    }

    /** Whether no topic label was added. */
    public boolean isTopicsEmpty() {
        return getChildCount() == 0;
    }
}
