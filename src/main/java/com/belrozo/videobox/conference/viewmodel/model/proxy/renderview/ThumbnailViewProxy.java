/*
 * Routes one thumbnail render view to one of two child handlers: a share handler for shared
 * content or a video handler for a participant's video. initAndAttachRenderView and
 * updateShareMode set both the showingShare field and the view's own share flag, then
 * attachRenderView gives the view to the matching handler. setRenderUnits, clearRenderers and
 * stopRender choose a handler by showingShare, while attachRenderView and startListener go by the
 * view's flag, so the two must stay equal. Detaching and stopping listeners reach both handlers.
 * startListener needs an attached view and also registers toolbar-visibility and fold-status
 * observers that refresh the view's position.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.renderview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.ConfVideoRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.SingleRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.UserVideoRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserThumbnailUi;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * @brief 处理video和share的显示
 */
public class ThumbnailViewProxy<T extends ZmBaseThumbnailRenderView> extends SingleRenderHandler<T> implements UserThumbnailUi {

    /**
     * Returned by getTAG and appended to both child handler tags.
     */
    private static final String LOG_TAG = "ZmThumbnailViewProxy";

    //一个proxy处理的目标是share还是video
    private boolean showingShare = false;
    /**
     * Passed to every init call on the view, so a rebuilt view keeps the same renderer type.
     */
    @NonNull
    private VideoRenderer.Type renderType;

    public ThumbnailViewProxy(@NonNull String tag, @NonNull VideoRenderer.Type type) {
        super(tag);
        this.renderType = type;
    }

    //负责video
    @NonNull
    private ConfVideoRenderHandler userVideoHandler = new ConfVideoRenderHandler<>("ZmUserVideoViewHandler" + LOG_TAG);
    //负责share
    @NonNull
    private UserVideoRenderHandler userShareHandler = new UserVideoRenderHandler<>("ZmUserShareViewHandler" + LOG_TAG);

    //初始化并绑定renderView
    public void initAndAttachRenderView(@NonNull T renderView, boolean isShare) {
        LogHelper.e(LOG_TAG, "initAndattachRenderView isShare=%b", isShare);
        // The view is initialised before it is attached, so the handler receives a ready view.
        renderView.init(VideoBoxApplication.getNonNullInstance(), renderType, true, true);
        // showingShare and the view's share flag are set together: later routing reads one or the
        // other, and a mismatch would send calls to the wrong handler.
        showingShare = isShare;
        renderView.setShowShare(isShare);
        attachRenderView(renderView);
    }

    /**
     * isClean true stops the rendering unit's extensions and false starts them. Nothing happens
     * when the view has no rendering unit.
     */
    public void updateExtensions(@NonNull T renderView, boolean isClean) {
        RenderUnit renderingUnit = renderView.getRenderingUnit();
        if (renderingUnit != null) {
            renderingUnit.startOrStopExtensions(!isClean);
        }
    }

    /**
     * @param renderView 目标renderView
     * @param isShare 是否显示share
     */
    public void updateShareMode(@NonNull T renderView, boolean isShare) {

        //分享有变动，必须销毁掉，然后重新创建新的模式
        if (isShare != showingShare) {
            //销毁logic
            renderView.release();
            //创建一个新的模式
            renderView.init(VideoBoxApplication.getNonNullInstance(), renderType, true, true);
            // Same steps as initAndAttachRenderView, after the old view logic has been released.
            showingShare = isShare;
            renderView.setShowShare(isShare);
            attachRenderView(renderView);
        }

        // Runs even when the mode is unchanged, so a view that reports it needs setup is
        // initialised again.
        if (renderView.needInit()) {
            renderView.init(VideoBoxApplication.getNonNullInstance(), renderType, true, true);
        }
    }

    @Override
    public void attachRenderView(@NonNull T renderView) {
        // The base attach runs first so that getRenderView returns this view to later calls.
        super.attachRenderView(renderView);
        LogHelper.e(LOG_TAG, "attachRenderView isShare=%b", renderView.isShowShare());
        if (renderView.isShowShare()) {
            userShareHandler.attachRenderView(renderView);
        } else {
            userVideoHandler.attachRenderView(renderView);
        }
    }

    @Override
    public void dettachRenderView() {
        // Read before the base detach runs. It is used only for the log line.
        boolean isShare = getRenderView() != null && getRenderView().isShowShare();
        super.dettachRenderView();
        LogHelper.e(LOG_TAG, "dettachRenderView isShare=%b", isShare);
        // Both handlers are detached because this class does not record which one took the view.
        userShareHandler.dettachRenderView();
        userVideoHandler.dettachRenderView();
    }

    @Override
    public void setRenderUnits(@NonNull List<RenderOperation> operations) {
        // Routes by showingShare, not by the view's flag.
        if (showingShare) {
            userShareHandler.setRenderUnits(operations);
        } else {
            userVideoHandler.setRenderUnits(operations);
        }
    }

    @Override
    public void clearRenderers() {
        if (showingShare) {
            userShareHandler.clearRenderers();
        } else {
            userVideoHandler.clearRenderers();
        }
    }

    @NonNull
    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @NonNull
    public ConfVideoRenderHandler getUserVideoHandler() {
        return userVideoHandler;
    }

    @Override
    public void startListener(@NonNull FragmentActivity activity, @NonNull LifecycleOwner viewLifecycleOwner) {
        ZmBaseThumbnailRenderView renderView = getRenderView();
        // With no attached view, nothing is registered and the event is reported.
        if (renderView == null) {
            ErrorReporter.logNullPointer("startListener");
            return;
        }
        if (renderView.isShowShare()) {
            userShareHandler.startListener(activity, viewLifecycleOwner);
        } else {
            userVideoHandler.startListener(activity, viewLifecycleOwner);
        }
        // Observers are registered only after the chosen handler's listener has started.
        initConfLiveLiveData(activity, viewLifecycleOwner);
    }

    @Override
    public void stopListener() {
        super.stopListener();
        // Both handlers are stopped, whichever one was started.
        userVideoHandler.stopListener();
        userShareHandler.stopListener();
    }

    @Override
    public void setUserId(int confInstType, long userId, long userStatusFlag, boolean isShare) {
        LogHelper.e(LOG_TAG, "setUserId isShare=%b", isShare);
        if (isShare) {
            userShareHandler.setVideoData(new ActiveVideoInfo(confInstType, userId, userStatusFlag));
        } else {
            userVideoHandler.setVideoData(new ActiveVideoInfo(confInstType, userId, userStatusFlag));
        }
    }

    @Override
    public void stopRender(boolean isDestroyMode) {
        LogHelper.e(LOG_TAG, "stopRender isShare=%b", showingShare);
        if (showingShare) {
            userShareHandler.stopRender(isDestroyMode);
        } else {
            userVideoHandler.stopRender(isDestroyMode);
        }
    }

    @Override
    public void restartRender() {
        // Restarts with the view's own conference type, user id and stream id, stopping first so
        // the same stream starts again.
        ZmThumbnailRenderView renderView = (ZmThumbnailRenderView)getRenderView();
        if (renderView != null) {
            renderView.stopRunning();
            renderView.startRunning(renderView.getConfInstType(), renderView.getUserId(), renderView.getStreamId());
        }
    }

    private void initConfLiveLiveData(
            @NonNull FragmentActivity activity,
            @NonNull LifecycleOwner viewLifecycleOwner
    ) {
        // Maps each live-data type to its observer. The map is handed to the inherited registrar,
        // which is bound to the given activity and lifecycle owner.
        HashMap<ZmConfLiveDataType, Observer> confAndPTAppProtoTypeObserverHashMap = new HashMap<>();

        confAndPTAppProtoTypeObserverHashMap.put(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value is reported and ignored. Any non-null value, true or false,
                // triggers the refresh.
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("ON_TOOLBAR_VISIBILITY");
                    return;
                }

                ZmBaseThumbnailRenderView renderView = getRenderView();

                if (renderView != null) {
                    // Same refresh arguments as the fold-status observer: false and zero offsets.
                    renderView.refreshPosition(false, 0f, 0f);
                }
            }
        });

        confAndPTAppProtoTypeObserverHashMap.put(ZmConfLiveDataType.ON_FOLD_STATUS_CHANGE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("ON_TOOLBAR_VISIBILITY");
                    return;
                }

                ZmBaseThumbnailRenderView renderView = getRenderView();

                if (renderView != null) {
                    renderView.refreshPosition(false, 0f, 0f);
                }
            }
        });

        mAddOrRemoveConfLiveDataImpl.addObservers(activity, viewLifecycleOwner, confAndPTAppProtoTypeObserverHashMap);
    }

}
