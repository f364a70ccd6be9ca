/*
 * Shows the production studio viewer video inside a fragment and connects it to the conference
 * scene model. Once the view exists, registerUIs initializes the video view, attaches it to the
 * render proxy and hands the UiProxy to ConfSceneModel, so scene callbacks reach the render proxy;
 * unRegisterUIs undoes these steps. Pausing stops the render listener and the video view. Resuming
 * refreshes share state, restarts the listener and asks the scene model to update its content
 * subscription, as picture-in-picture changes and several live-data events also do. Tapping the
 * root view toggles toolbar visibility.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.ui.view.render.ZmProductionStudioViewerVideoView;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.proxy.renderview.ProductionStudioViewerProxy;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUiHolder;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelFlagInfo;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.fragment.BaseInsideSceneFragment;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.videomeetings.R;

public class ProductionStudioViewerFragment extends BaseInsideSceneFragment<MainInsideScene> {

    /**
     * Used as the log tag, returned by getTAG, and passed to the render proxy's constructor.
     */
    private static final String LOG_TAG = "ZmProductionStudioViewerFragment";

    /**
     * Nothing here adds observers to this holder; unRegisterUIs only clears it.
     */
    @NonNull
    protected AnnotationLiveData confLiveDataHolder = new AnnotationLiveData();

    /**
     * The render view proxy gets the video view in registerUIs. Its listener runs between
     * onRealResume and onRealPause, and UiProxy forwards scene callbacks to it.
     */
    @NonNull
    private ProductionStudioViewerProxy<ZmProductionStudioViewerVideoView> renderViewProxy =
            new ProductionStudioViewerProxy<>(LOG_TAG);
    /**
     * Built through the public constructor with a null marker, which that constructor ignores. It
     * is handed to the scene model in registerUIs and withdrawn in unRegisterUIs.
     */
    @NonNull
    private UiProxy uiProxy = new UiProxy(null);

    /**
     * Both views stay null until onViewCreated runs, so every use is null-checked.
     */
    @Nullable
    private ViewGroup videoContainer;
    @Nullable
    private ZmProductionStudioViewerVideoView videoView;


    @NonNull
    @Override
    public MainInsideScene getCurrentInsideScene() {
        return MainInsideScene.ProductionStudioScene;
    }

    @NonNull
    public static ProductionStudioViewerFragment newInstance() {
        return new ProductionStudioViewerFragment();
    }

    /**
     * Forwards scene-model callbacks to the current UI. Each call is dropped silently while
     * getTarget() returns null, for example before setTarget or after clearTargets.
     */
    public static class UiProxy
            extends VideoUiHolder<ProductionStudioViewerProxy<ZmProductionStudioViewerVideoView>, ProductionStudioViewerFragment> {
        /**
         * The marker is ignored and the private no-arg constructor does the work, so a null marker
         * is accepted, as the field initializer shows.
         */
        public UiProxy(FragmentMarker marker) {
            this();
        }

        @Override
        public void setVideoData(@NonNull ActiveVideoInfo info) {
            // Reading getTarget() once into a local means the null check and the forwarded call
            // use the same reference.
            VideoUi ui = getTarget();
            if (ui != null) {
                ui.setVideoData(info);
            }
        }

        private UiProxy() {
        }

        @Override
        public void setRenderUnits(@NonNull List<RenderOperation> list) {
            VideoUi ui = getTarget();
            if (ui != null) {
                ui.setRenderUnits(list);
            }
        }

        @Override
        public void stopRender(boolean state) {
            VideoUi ui = getTarget();
            if (ui != null) {
                ui.stopRender(state);
            }
        }

        @Override
        public void restartRender() {
            VideoUi ui = getTarget();
            if (ui != null) {
                ui.restartRender();
            }
        }

        @Override
        public void clearRenderers() {
            VideoUi ui = getTarget();
            if (ui != null) {
                ui.clearRenderers();
            }
        }
    }

    /**
     * Each observer looks up ConfSceneModel again when it fires instead of caching it, so it
     * always uses the model for the current activity. A null model is only reported, never thrown.
     */
    private void initConfLiveLiveData() {
        HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        // The Boolean payload is never read, so any change, null included, leads to a subscription
        // update.
        map.put(ZmConfLiveDataType.UPDATE_UI_STATUS, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                ConfSceneModel sceneModel =
                        (ConfSceneModel) ConfViewModelProvider.getInstance()
                                .getConfModel(ProductionStudioViewerFragment.this.getActivity(),
                                        ConfSceneModel.class.getName());
                if (sceneModel == null) {
                    ErrorReporter.logNullPointer("UPDATE_UI_STATUS");
                    return;
                }
                sceneModel.updateContentSubscription();
            }
        });
        // A null LabelFlagInfo is reported under the tag ON_CONF_UIREADY rather than this event's
        // own name. A non-null one only triggers a subscription update, and its contents are not
        // read.
        map.put(ZmConfLiveDataType.CONF_SESSION_READY_UI, new Observer<LabelFlagInfo>() {
            @Override
            public void onChanged(@Nullable LabelFlagInfo entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("ON_CONF_UIREADY");
                    return;
                }
                ConfSceneModel sceneModel =
                        (ConfSceneModel) ConfViewModelProvider.getInstance()
                                .getConfModel(ProductionStudioViewerFragment.this.getActivity(),
                                        ConfSceneModel.class.getName());
                if (sceneModel == null) {
                    ErrorReporter.logNullPointer("CONF_SESSION_READY_UI");
                    return;
                }
                sceneModel.updateContentSubscription();
            }
        });
        // Column and row counts from the options go to handleUserUIEvents. A null entry and a null
        // model are both reported as ON_USER_UI_EVENTS, so the log alone can't tell the two apart.
        map.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged(@Nullable ConfViewOptions entry) {
                if (entry == null) {
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }
                ConfSceneModel sceneModel =
                        (ConfSceneModel) ConfViewModelProvider.getInstance()
                                .getConfModel(ProductionStudioViewerFragment.this.getActivity(),
                                        ConfSceneModel.class.getName());
                if (sceneModel == null) {
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }
                sceneModel.handleUserUIEvents(entry.getColumnCount(), entry.getRowCount());
            }
        });
        // The observers are bound to the owner returned by getViewLifecycleOwnerSafe, so they
        // follow that owner's lifecycle instead of staying registered indefinitely.
        mAddOrRemoveConfLiveDataImpl.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @NonNull
    @Override
    public String getFragmentTAG() {
        return "production_studio_viewer_fragment";
    }

    @NonNull
    @Override
    public String getTAG() {
        return LOG_TAG;
    }

    @Override
    public void initLiveData() {
        initConfLiveLiveData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // The container is passed only so the layout parameters resolve.
        return inflater.inflate(R.layout.zm_fragment_production_studio_viewer_video_layout, container, false);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Runs after super, so a picture-in-picture switch in either direction re-evaluates the
        // content subscription.
        updateContentSubscription();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        // The listener stops before the video view, so no new render events come in while it is
        // halting. The false argument is passed straight to stopRunning.
        renderViewProxy.stopListener();
        if (videoView != null) {
            videoView.stopRunning(false);
        }
    }

    @Override
    public void onRealResume() {
        FragmentActivity activity = getActivity();
        // Without an activity the method returns before super.onRealResume, so the base-class
        // resume logic is skipped as well.
        if (activity == null) {
            ErrorReporter.logNullPointer("onRealResume");
            return;
        }
        LogHelper.e(LOG_TAG, "onRealResume called");
        ShareComponent.INSTANCE.getCommonShareUtil().refreshShareState(activity);

        // getViewLifecycleOwner throws when the fragment has no view, so this step relies on
        // resume happening while the view exists. The listener starts before super.onRealResume,
        // and the subscription update runs last.
        renderViewProxy.startListener(activity, getViewLifecycleOwner());
        super.onRealResume();
        updateContentSubscription();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are looked up before super.onViewCreated, so base-class work started from
        // there already sees them; registerUIs skips render setup while videoView is null.
        videoContainer = (ViewGroup) view.findViewById(R.id.activeVideoContainer);
        videoView = (ZmProductionStudioViewerVideoView) view.findViewById(R.id.videoView);
        super.onViewCreated(view, savedInstanceState);

        // The listener sits on the whole root view, so a tap anywhere outside child views that
        // consume clicks toggles the toolbar.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.sendIntent(v.getContext(), SwitchToolbarVisibilityIntent.Toggle.INSTANCE);
            }
        });
    }

    @Override
    public void registerUIs() {
        LogHelper.e(LOG_TAG, "registerUIs");

        if (videoView != null) {
            // The view is initialized with the application context as a PSLVideo renderer, and
            // only then attached, so the proxy always receives an initialized view.
            videoView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.PSLVideo, true, true);
            renderViewProxy.attachRenderView(videoView);
        }

        ConfSceneModel sceneModel =
                (ConfSceneModel) ConfViewModelProvider.getInstance()
                        .getConfModel(getActivity(), ConfSceneModel.class.getName());
        // On a null model the render view stays attached, but the scene never gets the proxy, so
        // no scene callbacks reach this fragment.
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("registerUIs");
            return;
        }
        // The scene model gets the proxy first and the proxy is completed afterwards. Callbacks
        // that arrive in between are dropped, because getTarget() is null until setTarget.
        sceneModel.setUiProxy(uiProxy);
        uiProxy.setTarget(renderViewProxy);
        uiProxy.setSecondaryTarget(this);
    }

    @Override
    public void unRegisterUIs() {
        // The render view is detached and released before the scene lookup, so this cleanup
        // happens even when the model is null.
        confLiveDataHolder.removeObservers();

        renderViewProxy.dettachRenderView();
        if (videoView != null) {
            videoView.release();
        }

        ConfSceneModel sceneModel =
                (ConfSceneModel) ConfViewModelProvider.getInstance()
                        .getConfModel(getActivity(), ConfSceneModel.class.getName());
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("unRegisterUIs");
            return;
        }
        // The model drops the proxy before its targets are cleared, mirroring registerUIs in
        // reverse; a callback arriving in between finds a null target and is dropped.
        sceneModel.setUiProxy(null);
        uiProxy.clearTargets();
    }

    /**
     * A null ConfSceneModel is reported under the "checkPipMode" tag and the update is skipped.
     */
    public void updateContentSubscription() {
        ConfSceneModel sceneModel =
                (ConfSceneModel) ConfViewModelProvider.getInstance()
                        .getConfModel(getActivity(), ConfSceneModel.class.getName());
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("checkPipMode");
            return;
        }
        sceneModel.updateContentSubscription();
    }
}
