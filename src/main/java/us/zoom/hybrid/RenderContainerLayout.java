package us.zoom.hybrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layer under the hybrid meeting's transparent web view that holds the meeting's native video renders.
 */
public class RenderContainerLayout extends FrameLayout {

    public RenderContainerLayout(@NonNull Context context) {
        super(context);
    }

    public RenderContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RenderContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
