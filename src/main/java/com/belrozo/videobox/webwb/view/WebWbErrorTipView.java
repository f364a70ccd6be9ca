package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name WebWbErrorTipView.
 */
public class WebWbErrorTipView extends LinearLayout {

    public WebWbErrorTipView(Context context) {
        super(context);
    }

    public WebWbErrorTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebWbErrorTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
