/*
 * Adds nothing to LinearLayout: its three constructors pass their arguments unchanged to
 * LinearLayout's. It can therefore be inflated from XML, with or without a default style
 * attribute, or created in code.
 */
package com.belrozo.videobox.view.sip.videoeffects;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXVirtualBkgBottomView.
 */
public class PBXVirtualBkgBottomView extends LinearLayout {

    public PBXVirtualBkgBottomView(Context context) {
        super(context);
    }

    public PBXVirtualBkgBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXVirtualBkgBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
