/*
 * Lets layouts inflate IMView as a plain FrameLayout; the constructors forward their arguments and
 * nothing else is added.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name IMView.
 */
public class IMView extends FrameLayout {

    public IMView(Context context) {
        super(context);
    }

    /**
     * Called by layout inflation with the XML attributes.
     */
    public IMView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
