/*
 * Gives a ZmProductionStudioViewerVideoView the same render-handler shape as the active video
 * proxy. It is a single-view handler that also owns a ConfVideoRenderHandler, and it forwards
 * video data, render units, render stop and renderer clearing to that handler. Attach, detach and
 * listener start and stop keep both handlers in step. Unlike the active video proxy, it registers
 * no LiveData or UI command observers.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.renderview;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.ui.view.render.ZmProductionStudioViewerVideoView;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.ConfVideoRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.SingleRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;

import java.util.List;

import us.zoom.common.render.RenderOperation;

/**
 * 视频直播的主画面 activevideo视图的固定接口抽象
 */
public class ProductionStudioViewerProxy<T extends ZmProductionStudioViewerVideoView> extends SingleRenderHandler<T> implements VideoUi {
    private static final String TAG = "ZmActiveVideoViewProxy";
    /**
     * Inner handler doing the work behind setVideoData, setRenderUnits, stopRender and
     * clearRenderers; it is built with the same name string as the active video proxy's handler.
     */
    @NonNull
    private ConfVideoRenderHandler handler= new ConfVideoRenderHandler<>("ZmUserVideoViewHandlerZmActiveVideoViewProxy");

    @Override
    public void setVideoData(@NonNull ActiveVideoInfo activeVideoInfo) {
        handler.setVideoData(activeVideoInfo);
    }

    @Override
    public void setRenderUnits(@NonNull List<RenderOperation> activeVideoUnitInfoList) {
        handler.setRenderUnits(activeVideoUnitInfoList);
    }

    @Override
    public void attachRenderView(@NonNull T activeVideoView) {
        // Base class first, then the inner handler, so both hold the view; dettachRenderView keeps
        // the same order.
        super.attachRenderView(activeVideoView);
        handler.attachRenderView(activeVideoView);
    }

    public ProductionStudioViewerProxy(@NonNull String name) {
        super(name);
    }

    @Override
    public void stopRender(boolean isKeepLastFrame) {
        handler.stopRender(isKeepLastFrame);
    }

    @Override
    public void restartRender() {
        ZmProductionStudioViewerVideoView renderView = getRenderView();
        if (renderView == null) {
            return;
        }
        // Stops and restarts the view with the ids it reports after stopping, the same approach as
        // the active video proxy.
        renderView.stopRunning();
        renderView.startRunning(renderView.getConfInstType(), renderView.getUserId(), renderView.getStreamId());
    }

    @Override
    public void dettachRenderView() {
        super.dettachRenderView();
        handler.dettachRenderView();
    }

    @Override
    public void clearRenderers() {
        handler.clearRenderers();
    }

    /**
     * 开始数据管理
     */
    @Override
    public void startListener(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {
        // Only the inner handler is started; this proxy adds no observers of its own.
        handler.startListener(activity, lifecycleOwner);
    }

    /**
     * 停止数据管理
     */
    @Override
    public void stopListener() {
        // The base class stops before the inner handler.
        super.stopListener();
        handler.stopListener();
    }
}
