package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The layer over a screen that tips are shown in.
 */
public class ZMTipLayer extends FrameLayout {

    public ZMTipLayer(Context context) {
        super(context);
    }

    public ZMTipLayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMTipLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes every tip off the layer. */
    public void dismissAllTips() {
        removeAllViews();
    }
}
