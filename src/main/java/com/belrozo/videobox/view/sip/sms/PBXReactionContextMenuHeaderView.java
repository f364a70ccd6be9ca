/*
 * Keeps no state and overrides no method. All three constructors hand their arguments to
 * LinearLayout, so measuring, layout and drawing are LinearLayout's own.
 */
package com.belrozo.videobox.view.sip.sms;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXReactionContextMenuHeaderView.
 */
public class PBXReactionContextMenuHeaderView extends LinearLayout {

    public PBXReactionContextMenuHeaderView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is what LayoutInflater calls for an XML element.
     */
    public PBXReactionContextMenuHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXReactionContextMenuHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
