package us.zoom.libtools.screenshot;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name ZmShotLayout.
 */
public class ZmShotLayout extends FrameLayout {

    /** The instance that shoots this layout, if any. */
    @Nullable
    private ScreenShotInst shotInst;

    public void setShotInst(@Nullable ScreenShotInst shotInst) {
        this.shotInst = shotInst;
    }

    @Nullable
    public ScreenShotInst getShotInst() {
        return shotInst;
    }

    public ZmShotLayout(Context context) {
        super(context);
    }

    public ZmShotLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmShotLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmShotLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Lets go of the instance that shoots this layout. */
    public void release() {
        shotInst = null;
    }
}
