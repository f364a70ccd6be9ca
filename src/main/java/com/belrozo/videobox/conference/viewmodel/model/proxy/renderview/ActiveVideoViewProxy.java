/*
 * Adapts a ZmActiveUserVideoView for the main active-video area. The proxy is itself a single-view
 * render handler, and it also owns a ConfVideoRenderHandler. It forwards video data, render units,
 * render stop and renderer clearing to that inner handler. Attach and detach run the base class
 * first and then the inner handler, so both hold the same view. startListener starts the inner
 * handler, then registers observers for toolbar, hand-raise tip and fold changes, and UI commands
 * for backsplash, gallery-plus wallpaper, transparency and settings. Most callbacks fetch the
 * current view or rendering unit and do nothing when it is absent.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.renderview;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.ConfVideoRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.handler.SingleRenderHandler;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.ActiveVideoUi;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.meeting.render.MeetingRenderBase;
import us.zoom.common.render.RenderOperation;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * 主画面activevideo视图的固定接口抽象
 */
public class ActiveVideoViewProxy<T extends ZmActiveUserVideoView> extends SingleRenderHandler<T> implements ActiveVideoUi {
    /**
     * Log tag used by the toolbar and fold observers; the hand-raise tip observer logs under
     * getTAG() instead.
     */
    private static final String TAG = "ZmActiveVideoViewProxy";

    /**
     * Inner handler that does the actual work for setVideoData, setRenderUnits, stopRender and
     * clearRenderers; the overriding methods below attach, detach, start and stop it together with
     * this proxy.
     */
    @NonNull
    private ConfVideoRenderHandler handler= new ConfVideoRenderHandler<>("ZmUserVideoViewHandlerZmActiveVideoViewProxy");

    @Override
    public void setVideoData(@NonNull ActiveVideoInfo activeVideoInfo) {
        handler.setVideoData(activeVideoInfo);
    }

    @Override
    public @Nullable ActiveVideoInfo getVideoData() {
        // The info is rebuilt from the attached view's current conf instance type and user id, not
        // from the last value given to setVideoData, and a new object is returned on every call.
        ZmActiveUserVideoView view = getRenderView();
        if (view != null) {
            return new ActiveVideoInfo(view.getConfInstType(), view.getUserId());
        }
        // Null means no view is attached.
        return null;
    }

    @Override
    public void setActive(boolean isActive) {
    }

    @Override
    public void setRenderUnits(@NonNull List<RenderOperation> activeVideoUnitInfoList) {
        handler.setRenderUnits(activeVideoUnitInfoList);
    }

    @Override
    public void clear() {
        MeetingRenderBase unit = getMeetingRenderingUnit();
        // Before a rendering unit exists there is nothing to notify.
        if (unit == null) {
            return;
        }
        unit.onWatermarkStatusChanged();
    }

    /**
     * 绑定视图，视图根据外界能力进行抽象
     *
     * @param activeVideoView 当前可用的视图
     */
    @Override
    public void attachRenderView(@NonNull T activeVideoView) {
        // The base class receives the view before the inner handler does, and dettachRenderView
        // keeps the same order.
        super.attachRenderView(activeVideoView);
        handler.attachRenderView(activeVideoView);

    }

    public ActiveVideoViewProxy(@NonNull String name) {
        super(name);
    }

    @Override
    public void stopRender(boolean isKeepLastFrame) {
        handler.stopRender(isKeepLastFrame);
    }

    @Override
    public void restartRender() {
        ZmActiveUserVideoView renderView = getRenderView();
        if (renderView == null) {
            return;
        }
        // The ids passed to startRunning are read after stopRunning has run, so the restart
        // targets whatever conf instance type, user id and stream id the view still reports at
        // that point.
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


    private void initConfCmdLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {
        SparseArray<Observer> map = new SparseArray<>();
        mAddOrRemoveConfLiveDataImpl.addConfCmdLiveData(activity, lifecycleOwner, map);
    }

    private void initConfLiveLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {
        HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        // Each observer here reports a null value and drops it; otherwise only the arrival of a
        // value matters, not whether it is true or false.
        map.put(ZmConfLiveDataType.ON_TOOLBAR_OR_RAISE_HAND_TIP_VISIBILITY, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isVisible) {
                if (isVisible == null) {
                    ErrorReporter.logNullPointer("ON_TOOLBAR_OR_RAISE_HAND_TIP_VISIBILITY");
                    return;
                }
                LogHelper.e(getTAG(), "ON_TOOLBAR_OR_RAISE_HAND_TIP_VISIBILITY");
                // The hand-raise tip change only relayouts the view, while the toolbar and fold
                // cases below also refresh the scene.
                ZmActiveUserVideoView activeUserVideoView = getRenderView();
                if (activeUserVideoView != null) {
                    activeUserVideoView.refreshLayout();
                }
            }

        });
        map.put(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean visibility) {
                LogHelper.e(TAG, "onChanged: ON_TOOLBAR_VISIBILITY");
                if (visibility == null) {
                    ErrorReporter.logNullPointer("ON_TOOLBAR_VISIBILITY");
                    return;
                }
                // The scene model is looked up per event from the current activity, so the scene
                // refresh happens only while that model exists; the view relayout afterwards runs
                // regardless of it.
                ConfSceneModel confSceneModel = (ConfSceneModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(),
                        ConfSceneModel.class.getName());
                if (confSceneModel != null) {
                    confSceneModel.refreshScene();
                }
                ZmActiveUserVideoView activeUserVideoView = getRenderView();
                if (activeUserVideoView != null) {
                    activeUserVideoView.refreshLayout();
                }
            }
        });

        map.put(ZmConfLiveDataType.ON_FOLD_STATUS_CHANGE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFold) {

                LogHelper.e(TAG, "onChanged: ON_FOLD_STATUS_CHANGE");
                if (isFold == null) {
                    ErrorReporter.logNullPointer("ON_FOLD_STATUS_CHANGE");
                    return;
                }
                // Same handling as the toolbar case: refresh the scene, then relayout the view.
                ConfSceneModel confSceneModel = (ConfSceneModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(),
                        ConfSceneModel.class.getName());
                if (confSceneModel != null) {
                    confSceneModel.refreshScene();
                }
                ZmActiveUserVideoView activeUserVideoView = getRenderView();
                if (activeUserVideoView != null) {
                    activeUserVideoView.refreshLayout();
                }
            }
        });
        // Registered through the inherited add/remove helper with the activity and lifecycle owner
        // passed to startListener.
        mAddOrRemoveConfLiveDataImpl.addObservers(activity, lifecycleOwner, map);
    }

    private void initConfUICmdLiveData(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        map.put(ZmConfUICmdType.BACKSPLASH_DOWNLOAD_RESULT, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDownloaded) {
                // Only a successful download triggers a backsplash update.
                if (!isDownloaded) {
                    return;
                }
                updateBacksplash();
            }
        });

        // 更新gallery+ 壁纸
        map.put(ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_CHANGED, new Observer<ConfInfo>() {
            @Override
            public void onChanged(ConfInfo confInfo) {
                // Needs both a non-null info and a true flag before the backsplash is refreshed.
                if (confInfo != null) {
                    if (confInfo.getBooleanValue()) {
                        updateBacksplash();
                    }
                }
            }
        });

        // 更新gallery+ 壁纸资源下载成功或失败
        map.put(ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_DOWNLOAD_RESULT, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Runs on success and failure alike and ignores the url, because updateBacksplash
                // re-reads the backsplash itself.
                updateBacksplash();
            }
        });

        // 更新gallery+透明度
        map.put(ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED, new Observer<ConfInfo>() {
            @Override
            public void onChanged(@Nullable ConfInfo confInfo) {
                if (confInfo == null) {
                    ErrorReporter.logNullPointer("ZmConfUICmdType.ON_GALLERY_PLUS_TRANSPARENCY_CHANGED");
                    return;
                }
                // The integer value of the info is passed on unchanged as the opacity.
                onGalleryPlusTransparencyChanged(confInfo.getIntValue());
            }
        });

        map.put(ZmConfUICmdType.SETTING_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                // Null is reported and dropped; any non-null value, true or false, triggers a
                // settings refresh.
                if (changed == null) {
                    ErrorReporter.logNullPointer("SETTING_STATUS_CHANGED");
                    return;
                }
                MeetingUtils3.refreshSettings(0L, true);
            }
        });
        mAddOrRemoveConfLiveDataImpl.addUICmdObservers(activity, lifecycleOwner, map);
    }

    private void updateBacksplash() {
        ZmActiveUserVideoView videoView = getRenderView();
        if (videoView != null) {
            // The backsplash is read fresh from MeetingUtils3 on each call, so every observer
            // above applies the current one rather than anything carried by its event.
            videoView.setBacksplash(MeetingUtils3.getBacksplash());
        }
    }
    

    private void onGalleryPlusTransparencyChanged(int opacityInt) {
        // No-op when no rendering unit is present.
        MeetingRenderBase unit = getMeetingRenderingUnit();
        if (unit == null) {
            return;
        }
        unit.onGalleryPlusTransparencyChanged(opacityInt);
    }


    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        ZmActiveUserVideoView renderView = getRenderView();
        if (renderView == null) {
            return;
        }
        // Both the view and its rendering unit must exist; the picture-in-picture flag is handed
        // straight to the unit to start or stop its extensions.
        ZmBaseRenderUnit unit = renderView.getRenderingUnit();
        if (unit == null) {
            return;
        }
        unit.startOrStopExtensions(isInPictureInPictureMode);
    }

    /**
     * 开始数据管理
     */
    @Override
    public void startListener(@NonNull FragmentActivity activity, @NonNull LifecycleOwner lifecycleOwner) {
        // The inner handler starts first, then the conf command, conf LiveData and UI command
        // observers are registered in that order.
        handler.startListener(activity, lifecycleOwner);
        initConfCmdLiveData(activity, lifecycleOwner);
        initConfLiveLiveData(activity, lifecycleOwner);
        initConfUICmdLiveData(activity, lifecycleOwner);
    }

    /**
     * 停止数据管理
     */
    @Override
    public void stopListener() {
        // The base class stops before the inner handler, the same order as dettachRenderView.
        super.stopListener();
        handler.stopListener();
    }
}
