package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The SDK view that shows meeting video and shares; the host engine renders into it, so it draws
 * nothing itself. Its units are managed through getVideoViewManager().
 */
public class MobileRTCVideoView extends FrameLayout {

    /** The render side a view manager works with: its render group and continuous rendering. */
    public interface MobileRTCVideoRender extends com.belrozo.videobox.sdk.RenderSurface {
        int getGroupIndex();

        void requestRenderContinuously();
    }

    @Nullable
    private MobileRTCVideoViewManager videoViewManager;

    public MobileRTCVideoView(@NonNull Context context) {
        super(context);
    }

    public MobileRTCVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The manager of this view's video units; null until the engine attaches one. */
    @Nullable
    public MobileRTCVideoViewManager getVideoViewManager() {
        return videoViewManager;
    }

    public MobileRTCSDKError addDocFragment() {
        return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
    }

    public MobileRTCSDKError addWhiteBoardFragment() {
        return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
    }

    public MobileRTCSDKError removeDocFragment() {
        return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
    }

    public MobileRTCSDKError removeWhiteboardFragment() {
        return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
    }
}
