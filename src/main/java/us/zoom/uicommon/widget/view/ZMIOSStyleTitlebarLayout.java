package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The title bar of the SDK's screens: its buttons and title in one row, centred vertically.
 */
public class ZMIOSStyleTitlebarLayout extends LinearLayout {

    public ZMIOSStyleTitlebarLayout(Context context) {
        this(context, null);
    }

    public ZMIOSStyleTitlebarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMIOSStyleTitlebarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
