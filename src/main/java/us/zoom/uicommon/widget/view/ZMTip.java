package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A tip's frame: it holds the tip's content view.
 */
public class ZMTip extends FrameLayout {

    public ZMTip(Context context) {
        super(context);
    }

    public ZMTip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
