/*
 * Base for conference scene fragments that show a draggable thumbnail video. It finds the
 * thumbnail render view in the layout and attaches it to a ThumbnailViewProxy in registerUIs. The
 * rest of the conference reaches that proxy through mUserThumbnailUI. Thumbnail rendering follows
 * lifecycle and picture-in-picture state: checkPipMode starts the proxy's listener only when
 * resumed outside PiP, and stops and resets rendering in PiP, after which the subclass refreshes
 * its subscriptions. Taps on the thumbnail go to the abstract click hooks unless the subclass is a
 * share UI while isInGR2 holds.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;
import com.belrozo.videobox.conference.viewmodel.model.proxy.renderview.ThumbnailViewProxy;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserThumbnailUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserThumbnailUiHolder;
import com.belrozo.videobox.view.video.VideoRenderer;
import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.videomeetings.R;

/**
 * 处理小窗的基类，子类需要处理点击事件，显示小窗
 */
public abstract class BaseThumbnailFragment extends BaseInsideSceneFragment {

    /**
     * Built during construction, so the subclass getTAG and getThumbnailRenderType run before
     * subclass fields are initialised and must not depend on them.
     */
    @NonNull
    protected ThumbnailViewProxy<ZmThumbnailRenderView> mThumbnailViewProxy =
            new ThumbnailViewProxy<>(getTAG(), getThumbnailRenderType());

    /**
     * Set in onViewCreated from the view with id panelThumbnail; it stays null if the layout has
     * no such panel, and every user checks for that.
     */
    @Nullable
    protected ZmThumbnailRenderViewPanel mThumbnailRenderViewPanel;

    /**
     * The render view inside the panel; when it is null, registerUIs attaches nothing to the
     * proxy.
     */
    @Nullable
    protected ZmThumbnailRenderView mThumbnailRenderView;

    /**
     * Passes gestures and side-state changes from the render view to this fragment; registered in
     * onViewCreated.
     */
    @NonNull
    private ZmBaseThumbnailRenderView.ThumbnailEventListener mThumbnailEventListener =
            new ZmBaseThumbnailRenderView.ThumbnailEventListener() {
                @Override
                public void onThumbnailSideStatusChanged(ZmBaseThumbnailRenderView.ThumbnailSideStatus status) {
                    // The side status itself is not passed on; the side view is redrawn from the
                    // current PiP state instead.
                    boolean isPipMode = ConfInstMgr.getInstance().getMainStatus().isPipMode(getActivity());
                    updateThumbnailSideView(isPipMode);
                }

                @Override
                public void onDoubleClick() {
                    LogHelper.e(getTAG(), "onDoubleClick: ");
                    // In a share UI while isInGR2 holds, the gesture is dropped and the subclass
                    // hook never runs; the same guard repeats for long and single clicks.
                    if (isViewShareUI() && ConfInstMgr.getInstance().isInGR2()) {
                        return;
                    }
                    onThumbnailDoubleClicked();
                }

                @Override
                public void onLongClick() {
                    LogHelper.e(getTAG(), "onLongClick: ");
                    if (isViewShareUI() && ConfInstMgr.getInstance().isInGR2()) {
                        return;
                    }
                    onThumbnailLongClicked();
                }

                @Override
                public void onClick() {
                    LogHelper.e(getTAG(), "onClick: ");
                    if (isViewShareUI() && ConfInstMgr.getInstance().isInGR2()) {
                        return;
                    }
                    onThumbnailClicked();
                }

                @Override
                public void onShowSelfMutedState() {
                    checkShowSelfMutedState();
                }
            };

    /**
     * Holder that the conference layer calls to drive the thumbnail. Its target is the proxy and
     * its secondary target is this fragment, both set in registerUIs and cleared in unRegisterUIs,
     * so calls outside that window do nothing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    protected UserThumbnailUiHolder<ThumbnailViewProxy<ZmThumbnailRenderView>, BaseThumbnailFragment> mUserThumbnailUI =
            new UserThumbnailUiHolder<ThumbnailViewProxy<ZmThumbnailRenderView>, BaseThumbnailFragment>() {

                @Override
                public void setUserId(final int confContext, long nodeId, long width, boolean isShareMode) {
                    // In PiP the thumbnail must not subscribe to any user, so the call is dropped
                    // rather than queued.
                    if (ConfInstMgr.getInstance().getMainStatus().isPipMode(getActivity())) {
                        // 画中画模式下不订阅小窗
                        return;
                    }
                    ThumbnailViewProxy<ZmThumbnailRenderView> target = getTarget();
                    if (target != null) {
                        ZmThumbnailRenderView renderView = target.getRenderView();
                        if (renderView != null) {
                            renderView.setVisibility(View.VISIBLE);
                            // Share mode is applied to the view before the user is set, so the new
                            // subscription starts in the right mode.
                            target.updateShareMode(renderView, isShareMode);
                            target.setUserId(confContext, nodeId, width, isShareMode);
                        } else {
                            ErrorReporter.report("setUserId");
                        }
                    }
                }

                @Override
                public void setRenderUnits(@NonNull List<RenderOperation> units) {
                    // The cast needs the proxy to implement UserThumbnailUi; a proxy that does not
                    // would throw ClassCastException here and in clearRenderers.
                    UserThumbnailUi target = (UserThumbnailUi) getTarget();
                    if (target != null) {
                        target.setRenderUnits(units);
                    }
                }

                @Override
                public void stopRender(boolean isNotifyRender) {
                    ThumbnailViewProxy<ZmThumbnailRenderView> target = getTarget();
                    BaseThumbnailFragment secondaryTarget = getSecondaryTarget();
                    // Both targets are needed because the share check asks the fragment; if either
                    // is cleared, nothing is stopped.
                    if (target != null && secondaryTarget != null) {
                        target.stopRender(isNotifyRender);
                        ZmThumbnailRenderView renderView = target.getRenderView();
                        if (renderView != null) {
                            if (secondaryTarget.isViewShareUI()) {
                                // 共享需要重置UI
                                renderView.release();
                            }
                            // Every UI resets the view; share UIs also release it first.
                            renderView.resetRenderView();
                        }
                    }
                }

                @Override
                public void restartRender() {
                    ThumbnailViewProxy<ZmThumbnailRenderView> target = getTarget();
                    if (target != null) {
                        target.restartRender();
                    }
                }

                @Override
                public void clearRenderers() {
                    UserThumbnailUi target = (UserThumbnailUi) getTarget();
                    if (target != null) {
                        target.clearRenderers();
                    }
                }
            };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The panel lookup and listener wiring happen before the superclass handler, so the render
        // view and its listener are already in place for anything that handler starts.
        mThumbnailRenderViewPanel = view.findViewById(R.id.panelThumbnail);
        mThumbnailRenderView = mThumbnailRenderViewPanel == null ? null : mThumbnailRenderViewPanel.getThumbnailRenderView();
        if (mThumbnailRenderView != null) {
            mThumbnailRenderView.setEventListener(mThumbnailEventListener);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void registerUIs() {
        if (mThumbnailRenderView != null) {
            // The proxy becomes the holder's target even without a render view, so holder calls
            // still reach it.
            mThumbnailViewProxy.initAndAttachRenderView(mThumbnailRenderView, false);
        }
        mUserThumbnailUI.setTarget(mThumbnailViewProxy);
        mUserThumbnailUI.setSecondaryTarget(this);
    }

    @Override
    public void onRealResume() {
        super.onRealResume();
        checkPipMode();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        // Stops both the proxy's listener and the view's rendering, like the PiP branch of
        // checkPipMode but without the reset.
        mThumbnailViewProxy.stopListener();
        if (mThumbnailRenderView != null) {
            mThumbnailRenderView.stopRunning(false);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (mThumbnailRenderView != null) {
            // Extensions are updated for the new mode before checkPipMode reacts to it.
            mThumbnailViewProxy.updateExtensions(mThumbnailRenderView, isInPictureInPictureMode);
        }
        checkPipMode();
    }

    /**
     * Runs on resume and on each PiP change. For example, resuming outside PiP with a render view
     * starts the listener bound to the view lifecycle; entering PiP then stops it and clears the
     * picture.
     */
    private void checkPipMode() {
        LogHelper.e(getTAG(), "checkPipMode mResumed=%b", isRealResumed());
        boolean isPipMode = ConfInstMgr.getInstance().getMainStatus().isPipMode(getActivity());
        updateThumbnailSideView(isPipMode);
        if (isPipMode) {
            // 1. 处于画中画，需要停止监听回调
            mThumbnailViewProxy.stopListener();
            if (mThumbnailRenderView != null) {
                mThumbnailRenderView.stopRunning(false);
                mThumbnailRenderView.resetRenderView();
            }
        } else {
            // 2. 处于非画中画的界面
            if (mThumbnailRenderView != null && isRealResumed()) {
                FragmentActivity activity = getActivity();
                // A missing activity ends the method early, so updateContentSubscription is
                // skipped on this path only.
                if (activity == null) {
                    ErrorReporter.report("checkPipMode");
                    return;
                }
                mThumbnailViewProxy.startListener(activity, getViewLifecycleOwner());
            }
        }

        // 画中画模式变化后，更新订阅
        updateContentSubscription();
    }

    @Override
    public void unRegisterUIs() {
        LogHelper.e(getTAG(), "unRegisterUIs");
        // Detaches the view first, then releases it, then drops the holder targets so later
        // conference callbacks do nothing.
        mThumbnailViewProxy.dettachRenderView();

        if (mThumbnailRenderView != null) {
            mThumbnailRenderView.release();
        }
        mUserThumbnailUI.clearTargets();
    }

    /**
     * 设置默认的小窗位置
     */
    public void setDefaultThumbnailPos(int right, int bottom) {
        // Has no effect when the layout has no thumbnail.
        if (mThumbnailRenderView != null) {
            mThumbnailRenderView.setDefaultPos(right, bottom);
        }
    }

    // 更新小窗显示
    public void updateThumbnailSideView(boolean isPipMode) {

        // The self-muted check runs only when the panel exists.
        if (mThumbnailRenderViewPanel != null) {
            mThumbnailRenderViewPanel.updateSideView(isPipMode);
            checkShowSelfMutedState();
        }

    }

    /**
     * Called only from the listener's onClick, after the share and isInGR2 guard has passed.
     */
    public abstract void onThumbnailClicked();

    public abstract void onThumbnailDoubleClicked();

    public abstract void onThumbnailLongClicked();

    /**
     * 是否是共享UI，子类实现此方法，在销毁是否重置UI
     */
    public abstract boolean isViewShareUI();

    /**
     * 更新订阅的数据
     */
    public abstract void updateContentSubscription();

    /**
     * 获取小窗的类型，子类实现
     */
    @NonNull
    public abstract VideoRenderer.Type getThumbnailRenderType();
}
