/*
 * Extends LinearLayout with no fields or overrides of its own. The constructors only forward to
 * LinearLayout, so orientation and child layout come from the layout attributes.
 */
package com.belrozo.videobox.view.sip.livetranscript;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name PBXLiveTranscriptSearchBar.
 */
public class PBXLiveTranscriptSearchBar extends LinearLayout {

    public PBXLiveTranscriptSearchBar(Context context) {
        super(context);
    }

    /**
     * The form LayoutInflater calls when building this view from XML.
     */
    public PBXLiveTranscriptSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PBXLiveTranscriptSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
