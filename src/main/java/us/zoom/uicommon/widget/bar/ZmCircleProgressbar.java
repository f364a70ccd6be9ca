package us.zoom.uicommon.widget.bar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;

/**
 * The SDK's plain View for the layouts that name ZmCircleProgressbar.
 */
public class ZmCircleProgressbar extends View {

    public ZmCircleProgressbar(Context context) {
        super(context);
    }

    public ZmCircleProgressbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCircleProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
