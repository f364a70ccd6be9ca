/*
 * A share-rendering view that tracks the share id, a sharing flag and render geometry, and sets up
 * a PresentModeAnnotationProxy for annotation. startShare records the id, marks sharing, updates
 * visibility and builds the handle. release stops annotation, drops the proxy and handle, removes
 * the children and hides the view. A share UI listener, added when the view is attached while
 * visible, ignores events for other share sources and otherwise toggles the annotation flag or the
 * pause-driven visibility. The view is visible only while sharing and while the SDK does not hide
 * the share view.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belrozo.videobox.conference.ui.fragment.presentmode.annotation.proxy.PresentModeAnnotationProxy;

import us.zoom.common.render.units.RenderUnit2;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKShareUIEventHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;

public class SDKShareInView extends BaseAnnotateView implements
        ShareRenderView {
    private static final String LOG_TAG = SDKShareInView.class.getSimpleName();
    private PresentModeAnnotationProxy annotationProxy;
    private int pageY = 0;
    private int pageX = 0;
    private float panY = 0;
    private float panX = 0;
    private long shareId;
    private int heightOffset = 0;
    private float frameWidth = 0;
    private float frameHeight = 0;
    /**
     * False until startShare; pause events set it to the opposite of their paused flag.
     */
    private boolean sharing;
    /**
     * Written only inside the change branch of updateRenderUnit.
     */
    private long viewHandle = 0;

    /**
     * Each event is first checked against the current shareId with isSameShareSource; it is
     * dropped when there is no conference status or the source differs.
     */
    private SDKShareUIEventHandler.ISDKShareUIEventListener shareUiListener =
            new SDKShareUIEventHandler.SimpleSDKShareUIEventListener() {
                @Override
                public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceID, boolean bSupportAnnotation) {
                    LogHelper.info(LOG_TAG, "OnShareSourceAnnotationSupportPropertyChanged bSupportAnnotation: %b", bSupportAnnotation);

                    SDKCmmConfStatus cmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                    if (cmmConfStatus == null) {
                        return;
                    }

                    if (!cmmConfStatus.isSameShareSource(shareSourceID, shareId)) {
                        return;
                    }
                    setAnnotationEnable(bSupportAnnotation);
                }

                @Override
                public void OnShareSourceSendStatusChanged(long shareSourceID, boolean bPause) {
                    LogHelper.info(LOG_TAG, "OnShareSourceSendStatusChanged bPaused: %b", bPause);
                    SDKCmmConfStatus cmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                    if (cmmConfStatus == null) {
                        return;
                    }

                    if (!cmmConfStatus.isSameShareSource(shareSourceID, shareId)) {
                        return;
                    }
                    setSharePauseStatusChanged(bPause);
                }
            };

    public SDKShareInView(Context context) {
        super(context);
    }

    public SDKShareInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearState() {

    }

    public void updateVisibility() {
        // Both conditions must hold, e.g. sharing is true but the SDK hides the share view, so the
        // view is GONE.
        setVisibility(sharing && !ZoomMeetingSDKMeetingHelper.getInstance().isShareViewHidden() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateHeightOffset(int offsetX, int offsetY) {
        if (heightOffset != offsetY) {
            // The offset is only stored here.
            heightOffset = offsetY;
        }
    }

    @Override
    public void updateRenderUnit(RenderUnit2 renderUnit, long viewHandle) {
        // Values are copied only when one of the four fields differs; viewHandle is stored only in
        // this branch.
        if (renderUnit.panY != panY ||
                renderUnit.panX != panX ||
                renderUnit.pageX != pageX ||
                renderUnit.pageY != pageY) {
            pageX = renderUnit.pageX;
            pageY = renderUnit.pageY;
            panY = renderUnit.panY;
            panX = renderUnit.panX;
            this.viewHandle = viewHandle;
        }
    }

    @Override
    public void updateFrame(float width, float height, float panX, float panY) {
        // Size is stored as an absolute value, e.g. a width of -720 is kept as 720. panX and panY
        // are shared with updateRenderUnit, so the most recent call of either wins.
        if (frameWidth != width ||
                frameHeight != height ||
                this.panX != panX ||
                this.panY != panY) {
            frameWidth = Math.abs(width);
            frameHeight = Math.abs(height);
            this.panY = panY;
            this.panX = panX;
        }
    }

    @Override
    public void release() {
        // Editing stops and the handle shuts down before the proxy is released, because both go
        // through mAnnotationHandle, which is cleared below.
        stopAnnotation();
        destroy();
        shareId = -1;
        if (annotationProxy != null) {
            annotationProxy.release();
            annotationProxy = null;
            mAnnotationHandle = null;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    public long getViewHandle() {
        return viewHandle;
    }

    @Override
    public void initAnnotateHandle() {
        super.initAnnotateHandle();
        // The proxy is created once and reused, but prepare and start run on every call, e.g. from
        // each startShare and each onAnnotateStartedUp.
        if (annotationProxy == null) {
            annotationProxy = new PresentModeAnnotationProxy();
            annotationProxy.attach(this, mContext);
        }
        if (annotationProxy != null) {
            mAnnotationHandle = annotationProxy.getAnnotationHandle();
        }
        annotationProxy.prepare();
        annotationProxy.start();
    }

    @Override
    public void startShare(long shareId) {
        // The view is registered with the controller before the handle exists; the handle is built
        // last, after visibility is updated.
        AnnotationController.getInstance().setAnnotateView(this);
        this.shareId = shareId;
        sharing = true;
        updateVisibility();
        initAnnotateHandle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added only if the view is visible when it is attached, so a view
        // attached while GONE gets no share events; on detach it is removed unconditionally.
        if (getVisibility() == View.VISIBLE) {
            SDKShareUIEventHandler.getInstance().addListener(shareUiListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SDKShareUIEventHandler.getInstance().removeListener(shareUiListener);
        if (getVisibility() == View.VISIBLE) {
            // Edit mode is stopped only if the view is still visible when it is detached.
            onAnnoStop();
        }
    }

    public void setSharePauseStatusChanged(boolean bPaused) {
        LogHelper.debug(LOG_TAG, "setSharePauseStatusChanged mbSharing:%b", !bPaused);
        sharing = !bPaused;
        updateVisibility();
    }

    @Override
    public void onShareUserReceivingStatus(long userId) {
        // A receiving status counts as not paused: sharing becomes true and visibility is checked
        // again.
        setSharePauseStatusChanged(false);
    }
}
