package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The video view of the floating mini meeting window.
 */
public class MinMeetingView extends MobileRTCVideoView {

    public MinMeetingView(@NonNull Context context) {
        super(context);
    }

    public MinMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public MobileRTCVideoViewManager getVideoViewMgr() {
        return getVideoViewManager();
    }

    /** Shows the view again and redraws it once its units were set up. */
    public void onResume() {
        setVisibility(VISIBLE);
        invalidate();
    }
}
