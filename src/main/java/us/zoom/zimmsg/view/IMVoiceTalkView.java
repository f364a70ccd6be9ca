/*
 * Lays out its children exactly as a LinearLayout does; each constructor forwards its arguments to
 * the matching super constructor without change.
 */
package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name IMVoiceTalkView.
 */
public class IMVoiceTalkView extends LinearLayout {

    public IMVoiceTalkView(Context context) {
        super(context);
    }

    public IMVoiceTalkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMVoiceTalkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
