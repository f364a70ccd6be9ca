package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name CaptionView.
 */
public class CaptionView extends LinearLayout {

    public CaptionView(Context context) {
        super(context);
    }

    public CaptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
