package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.common.render.units.RenderUnit2;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;

/**
 * The SDK's render groups (one per video view, keyed by group index) and the preview, active,
 * attendee and share units in them; the groups live in the native render engine.
 */
public class VideoRenderManager {

    private static final VideoRenderManager sInstance = new VideoRenderManager();

    @NonNull
    public static VideoRenderManager getInstance() {
        return sInstance;
    }

    private VideoRenderManager() {
    }

    public native boolean isGroupCreated(int groupIndex);

    public native boolean createGroup(int viewWidth, int viewHeight, int groupIndex);

    public native void updateGroupSize(int viewWidth, int viewHeight, int groupIndex);

    public native void setVideoEnabled(int groupIndex, boolean enable);

    public native void addPreviewUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex);

    public native void updatePreviewUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex);

    public native void removePreviewUnit(int groupIndex);

    public native void addActiveUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex);

    public native void updateActiveUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex);

    public native void removeActiveUnit(int groupIndex);

    public native void addAttendeeUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex, long userId);

    public native void updateAttendeeUnit(@NonNull MobileRTCVideoUnitRenderInfo info, int viewWidth, int viewHeight, int groupIndex, long userId);

    public native void removeAttendeeUnit(long userId, int groupIndex);

    public native void removeAllAttendeeUnits(int groupIndex);

    /**
     * Returns the unit's flags (the render handle of the share unit).
     */
    public native long addShareUnit(@NonNull RenderUnit2 renderUnit, int viewWidth, int viewHeight, int groupIndex, long shareSourceId, int shareType);

    /**
     * Returns the share unit's render handle after the update.
     */
    public native long updateShareUnit(@NonNull RenderUnit2 renderUnit, int viewWidth, int viewHeight, int groupIndex);

    public native void removeShareUnit(int groupIndex);

    public native void setShareContentRect(int left, int top, int width, int height, int groupIndex);

    public native void removeAllUnits(int groupIndex);

    public native void refreshGroupUnits(int groupIndex);

    public native void refreshUserUnit(long userId, int groupIndex);

    public native void refreshActiveVideo(int groupIndex);

    public native void refreshUserState(long userId, int groupIndex);

    public native void resubscribeUsers(int groupIndex, @NonNull List<Long> userIds);

    /**
     * The camera or video source changed; the engine re-subscribes the units that show it.
     */
    public native void onVideoSourceChanged();
}
