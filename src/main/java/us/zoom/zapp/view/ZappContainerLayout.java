package us.zoom.zapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZappContainerLayout.
 */
public class ZappContainerLayout extends LinearLayout {

    public ZappContainerLayout(Context context) {
        super(context);
    }

    public ZappContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZappContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
