/*
 * Bridges video rendering to native code: each method ending in Impl is native and takes a
 * conference instance type, and most also take a long renderer handle named renderInfo. The
 * public, non-overriding wrappers take a RenderTarget and unpack its instance type and render
 * handle into those arguments, so callers pass one object instead of two raw values. The
 * overridden Impl methods, covering renderer creation, layout, pictures and z-order, are exposed
 * directly to BaseVideoSessionDelegate. Those overrides take raw handles instead of a
 * RenderTarget. The private natives are reachable only through the wrappers below, which sometimes
 * fix one argument to a constant.
 */
package us.zoom.feature.video;

import androidx.annotation.NonNull;

import us.zoom.proguard.BaseVideoSessionDelegate;
import us.zoom.proguard.RenderTarget;

public class ZmVideoSessionDelegate extends BaseVideoSessionDelegate {
    private static final String TAG = "ZmVideoSessionDelegate";

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native long addPicImpl(int confInstType, long renderInfo, int picLevel, int[] pixels, int imageWidth, int imageHeight, int format, int left, int top, int right, int bottom, int rotation, int zOrder, boolean visible);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean bringToTopImpl(int confInstType, long renderInfo);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native void clearRendererImpl(int confInstType, long renderInfo);

    /**
     * Returns a long, the same type as the renderInfo handle that the other renderer methods take.
     */
    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native long createRendererInfoImpl(int confInstType, boolean isGroupView, boolean keepAlive, int groupIndex, int viewWidth, int viewHeight, int left, int top, int width, int height, int aspectMode);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean destroyRendererImpl(int confInstType, long renderInfo);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean destroyRendererInfoImpl(int confInstType, long renderInfo);

    /**
     * Takes no renderer handle, so its wrapper uses only the target's instance type.
     */
    private native long getActiveUserIDImpl(int confInstType);

    private native int getVideoTypeByIDImpl(int confInstType, long userId);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native void glViewSizeChangedImpl(int confInstType, long renderInfo, int width, int height);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean insertUnderImpl(int confInstType, long renderInfo, int targetIndex);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean movePicImpl(int confInstType, long renderInfo, int picIndex, int left, int top, int right, int bottom);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean prepareRendererImpl(int confInstType, long renderInfo);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean removePicImpl(int confInstType, long renderInfo, int picLevel, int picIndex);

    private native boolean rotateDeviceImpl(int confInstType, long renderInfo, int rotation);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean setAspectModeImpl(int confInstType, long renderInfo, int aspectMode);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native void setRendererBackgroudColorImpl(int confInstType, long renderInfo, int color);

    private native boolean showActiveVideoImpl(int confInstType, long renderInfo, long userId, int videoType);

    /**
     * The only caller, showAttendeeVideo, always passes false for forceSubscribe.
     */
    private native boolean showAttendeeVideoImpl(int confInstType, long renderInfo, long userId, int videoType, boolean forceSubscribe);

    private native boolean startPreviewDeviceImpl(int confInstType, long renderInfo, @NonNull String cameraId);

    private native boolean startShareDeviceImpl(int confInstType, long renderInfo, @NonNull String cameraId);

    private native boolean stopPreviewDeviceImpl(int confInstType, long renderInfo);

    private native boolean stopShareDeviceImpl(int confInstType, long renderInfo);

    /**
     * Both stopShowVideo and stopSubscribe call this with clearRender set to false.
     */
    private native boolean stopShowVideoImpl(int confInstType, long renderInfo, boolean clearRender);

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public native boolean updateRendererInfoImpl(int confInstType, long renderInfo, int left, int top, int width, int height, int viewWidth, int viewHeight);

    public long getActiveUserID(@NonNull RenderTarget target) {
        // The target's renderInfo is not read; the result depends only on the conference instance
        // type.
        return getActiveUserIDImpl(target.getConfInstType());
    }

    public int getVideoTypeByID(@NonNull RenderTarget target, long userId) {
        // Like getActiveUserID, this ignores the render handle and looks the user up by instance
        // type and user id.
        return getVideoTypeByIDImpl(target.getConfInstType(), userId);
    }

    public void rotateDevice(@NonNull RenderTarget target, int rotation) {
        // The native boolean result is dropped, so callers cannot tell whether the rotation was
        // applied.
        rotateDeviceImpl(target.getConfInstType(), target.getRenderInfo(), rotation);
    }

    public boolean showActiveVideo(@NonNull RenderTarget target, long userId, int videoType) {
        return showActiveVideoImpl(target.getConfInstType(), target.getRenderInfo(), userId, videoType);
    }

    public boolean showAttendeeVideo(@NonNull RenderTarget target, long userId, int videoType) {
        // forceSubscribe is fixed to false here, and no other method passes a different value.
        return showAttendeeVideoImpl(target.getConfInstType(), target.getRenderInfo(), userId, videoType, false);
    }

    public boolean startPreviewDevice(@NonNull RenderTarget target, @NonNull String cameraId) {
        return startPreviewDeviceImpl(target.getConfInstType(), target.getRenderInfo(), cameraId);
    }

    public boolean startShareDevice(@NonNull RenderTarget target, @NonNull String cameraId) {
        return startShareDeviceImpl(target.getConfInstType(), target.getRenderInfo(), cameraId);
    }

    public boolean stopPreviewDevice(@NonNull RenderTarget target) {
        return stopPreviewDeviceImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public boolean stopShareDevice(@NonNull RenderTarget target) {
        return stopShareDeviceImpl(target.getConfInstType(), target.getRenderInfo());
    }

    public boolean stopShowVideo(@NonNull RenderTarget target) {
        // clearRender is false, so this call and stopSubscribe reach the native side with
        // identical arguments.
        return stopShowVideoImpl(target.getConfInstType(), target.getRenderInfo(), false);
    }

    @Override // us.zoom.proguard.BaseVideoSessionDelegate
    public boolean stopSubscribe(@NonNull RenderTarget target) {
        return stopShowVideoImpl(target.getConfInstType(), target.getRenderInfo(), false);
    }
}
