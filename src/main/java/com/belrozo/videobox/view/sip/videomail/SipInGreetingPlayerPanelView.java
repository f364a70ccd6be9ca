/*
 * A LinearLayout with no behaviour of its own. Each constructor forwards its context, attributes
 * and default style attribute unchanged, so it inflates and lays out children exactly as
 * LinearLayout does.
 */
package com.belrozo.videobox.view.sip.videomail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name SipInGreetingPlayerPanelView.
 */
public class SipInGreetingPlayerPanelView extends LinearLayout {

    public SipInGreetingPlayerPanelView(Context context) {
        super(context);
    }

    public SipInGreetingPlayerPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SipInGreetingPlayerPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
