/*
 * A LinearLayout that adds nothing; each constructor forwards its arguments straight to
 * LinearLayout so layouts can inflate it by name.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipInCallPanelItemView.
 */
public class SipInCallPanelItemView extends LinearLayout {

    public SipInCallPanelItemView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, passing the XML attributes.
     */
    public SipInCallPanelItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipInCallPanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
