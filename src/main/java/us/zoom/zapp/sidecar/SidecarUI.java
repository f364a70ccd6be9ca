/*
 * Drives a sidecar web page inside the dialog: it binds a CTA helper to the conference app, loads
 * the sidecar URL into the shared web view and reacts to SidecarViewModel events. Order matters:
 * bindViewModelProvider gives the provider to the native side and binds the helper,
 * initZappContext configures the view logic, requests the URL and registers the view model on the
 * event bus, and onViewReady attaches the observers. A small state object records page start,
 * pause and action-status reports, and onResume rebuilds the web content only when they line up.
 * Teardown runs in reverse, with onDestroyView unregistering the view model and
 * unbindViewModelProvider unbinding the helper before the native side.
 */
package us.zoom.zapp.sidecar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.HybridUtils;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.ZappCommonSdkService;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.internal.ZappModules;
import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.conf.ConfZappApp;
import us.zoom.zapp.internal.jni.sidecar.ZappSidecarNativeCall;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.ui.ZappPageErrorHandler;
import us.zoom.zapp.view.ZappViewLogic;
import us.zoom.zapp.view.ZappViewManager;
import us.zoom.zapp.viewmodel.ZappAppViewModel;
import us.zoom.zapp.web.ZappWebView;

public final class SidecarUI extends ZappPageErrorHandler implements FileChooserHandler, View.OnClickListener {
    private static final String TAG = "ZmSidecarUI";
    /**
     * Handles URL requests, confirm dialogs, CTA status and any sidecar command not matched here;
     * it is bound to the conference sidecar app while a provider is bound.
     */
    @NonNull
    private final SidecarCtaImpl sidecarHelper = new SidecarCtaImpl();
    /**
     * Written by onPageStart, onPause and the action-status command, and read only by
     * resetSidecar.
     */
    private final SidecarVisibilityState visibilityState = new SidecarVisibilityState();
    /**
     * Close button on the loading screen; set in initZappContext and hidden once an action status
     * arrives.
     */
    @Nullable
    private ImageView loadingCloseButton;
    /**
     * Read from the "cmd_open_type" argument and reused for every URL request, including rebuilds
     * on resume.
     */
    @Nullable
    private String openType = null;

    /**
     * Only a ConfZappApp has a sidecar app to bind; with any other feature implementation the
     * helper stays unbound.
     */
    private void bindSidecar() {
        FeatureListener featureImpl = ZappModules.getConfBaseZapp();
        if (featureImpl instanceof ConfZappApp) {
            ((ConfZappApp) featureImpl).getSideCarApp()
                .bind(this.sidecarHelper);
        }
    }

    private void resetSidecar() {
        // Example: on the first resume no page has started and no pause has happened, so nothing
        // is rebuilt; after a page starts and the dialog pauses, the next resume rebuilds it.
        if (!this.visibilityState.isActive()) {
            return;
        }

        ZappViewManager viewManager = this.viewManager;
        if (viewManager != null) {
            // The old views are released and removed before reloadZappView, so the container does
            // not keep the previous web content next to the new one.
            viewManager.release();
            ViewGroup viewGroup = viewManager.getContainer();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }

        this.reloadZappView();
        // The URL is requested again with the stored open type, so the rebuilt view shows the same
        // sidecar.
        this.sidecarHelper.requestSidecarUrl(this.openType);
    }

    private void observeViewModel() {
        // Observers need the viewModelProvider, the view logic and the container; if any is missing the
        // error is reported and no events are observed.
        if (viewModelProvider == null || SidecarUI.getViewContainerRef(this) == null || SidecarUI.getContainerView(this) == null) {
            ErrorReporter.logThrowable(new IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"));
            return;
        }

        SidecarViewModel viewModel = viewModelProvider.get(SidecarViewModel.class);
        // Observers are tied to the view lifecycle owner, so this must run after the view exists.
        // A confirm dialog needs view logic and an activity, and a null confirm info is ignored.
        viewModel.getConfirmInfo().observeWhenActive(SidecarUI.getOwnerFragment(this).getViewLifecycleOwner(),  new Observer<ZappProtos.ZappSidecarConfirmInfo>() {
            @Override
            public void onChanged(@Nullable ZappProtos.ZappSidecarConfirmInfo confirmInfo) {
                FragmentActivity activity =  SidecarUI.getFragment(SidecarUI.this).getActivity();
                if (SidecarUI.getViewContainer(SidecarUI.this) != null && activity != null && confirmInfo != null) {
                    SidecarUI.getSidecarHelper(SidecarUI.this).showConfirmDialog(activity, confirmInfo);
                }
            }
        });
        viewModel.getCtaStatus().observeWhenActive(SidecarUI.getOwnerFragment(this).getViewLifecycleOwner(), new Observer<SidecarHolder<ZappProtos.CTAStatusList>>() {
            @Override
            public void onChanged(SidecarHolder<ZappProtos.CTAStatusList> sidecarHolder) {
                // CTA status reaches the helper only while view logic exists.
                if (SidecarUI.getViewContainerRef(SidecarUI.this) != null) {
                    SidecarUI.getSidecarHelper(SidecarUI.this).handleCtaStatus(sidecarHolder);
                }

            }
        });

        viewModel.getSidecarRequest().observeWhenActive(SidecarUI.getOwnerFragment(this).getViewLifecycleOwner(), new Observer<SidecarHolder<String>>() {
            @Override
            public void onChanged(SidecarHolder<String> sidecarHolder) {
                // The key picks the branch: "closeSidecar", "getSidecarActionStatus" and
                // "openReqIdSidecar" are handled here, and any other key goes to the helper with
                // its value.
                String cmd = sidecarHolder.getKey();
                if ("closeSidecar".equals(cmd)) {
                    String actionData = sidecarHolder.getValue();
                    // Example: value "refresh" reloads the web view and keeps the dialog open;
                    // "failed" shows a network error toast and then dismisses; a null value or any
                    // other text dismisses without a toast.
                    if (!StringUtils.isEmptyOrNull(actionData) && actionData.contains("refresh")) {
                        ZmSafeWebView webView = null;
                        ZappViewManager viewManager = SidecarUI.getContainerView(SidecarUI.this);
                        ZappWebView zappWebView = null;
                        if (viewManager != null) {
                            zappWebView = SidecarUI.getWebContainerView(SidecarUI.this).getZappWebView();
                        }

                        if (zappWebView != null) {
                            webView = zappWebView.getWebView();
                        }

                        if (webView != null) {
                            webView.reload();
                        }
                    } else {
                        if (!StringUtils.isEmptyOrNull(actionData) && actionData.contains("failed")) {
                            // The toast is shown only when some activity is in front.
                            if (ZMActivity.getFrontActivity() != null) {
                                ToastUtils.showToast(R.string.zm_msg_net_error_52777, Toast.LENGTH_LONG);
                            }
                        }

                        ((BaseDialogFragment)SidecarUI.getDialogFragment(SidecarUI.this)).dismissAllowingStateLoss();
                    }
                } else if ("getSidecarActionStatus".equals(cmd)) {
                    // Marking the state hidden makes isActive false, so later resumes no longer
                    // rebuild the sidecar.
                    SidecarUI.SidecarVisibilityState.setHidden(SidecarUI.this.visibilityState, true);
                    ImageView closeView = SidecarUI.this.loadingCloseButton;
                    if (closeView != null && closeView.getVisibility() == View.VISIBLE) {
                        SidecarUI.this.loadingCloseButton.setVisibility(View.GONE);
                    }
                } else if ("openReqIdSidecar".equals(cmd)) {
                    String reqId = sidecarHolder.getValue();
                    if (!StringUtils.isEmptyOrNull(reqId)) {
                        // The ZappAppViewModel from this fragment's provider is registered as the
                        // pending callback UI under the request id, for the app instance passed to
                        // the superclass. An empty or null id registers nothing.
                        ZappCallbackUI zappCallbackUI =  new ViewModelProvider( SidecarUI.getOwnerFragment(SidecarUI.this)).get(ZappAppViewModel.class);
                        ZappCommonSdkService.getInstance( SidecarUI.getZappAppInst(SidecarUI.this)).addPendingCallbackUI(reqId, zappCallbackUI);
                    }
                } else {
                    SidecarUI.getSidecarHelper(SidecarUI.this).handleSidecarActionData(cmd, sidecarHolder.getValue());
                }
            }
        });
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
        super.bindViewModelProvider(viewModelProvider);
        // The native side gets the viewModelProvider first, then the sidecar helper is bound to the
        // conference app.
        ZappSidecarNativeCall.getInstance().bindViewModelProvider(viewModelProvider);
        this.bindSidecar();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.sidecarHelper.dismissConfirmDialog();
        if (viewModelProvider != null) {
            EventBusManager.getInstance().unregister(viewModelProvider.get(SidecarViewModel.class));
        }
    }
    /**
     * The app instance is fixed to the conference instance.
     */
    public SidecarUI(@NonNull BaseDialogFragment dialogFragment) {
        super(dialogFragment, ZappAppInst.CONF_INST);
    }

    @Override
    public void initZappContext(@NonNull View view, @Nullable Bundle bundle) {

        // Without arguments nothing is set up: no close button, no URL request and no event-bus
        // registration.
        if (bundle == null) {
            LogHelper.log(TAG, "initZappUIContext=> bundle is null");
            return;
        }

        this.loadingCloseButton = view.findViewById(R.id.zm_zapp_loading_close);
        // The close button is shown while loading, so the user can leave before the page reports
        // any action status.
        this.loadingCloseButton.setVisibility(View.VISIBLE);
        this.loadingCloseButton.setOnClickListener(this);
        this.openType = bundle.getString("cmd_open_type");
        if (SidecarUI.getViewContainerRef(this) != null) {
            // This object becomes the file chooser handler and the web view client callback
            // target, and sidecar mode is on before the first URL request.
            SidecarUI.getViewContainerRef(this).setFileChooserHandler(this);
            SidecarUI.getViewContainerRef(this).setWebViewClientCallbacks(this);
            SidecarUI.getViewContainerRef(this).setSidecarMode(true);
            this.sidecarHelper.requestSidecarUrl(this.openType);
        }

        if (this.viewModelProvider != null) {
            // Registering lets SidecarViewModel.onSidecarEvent receive bus events; onDestroyView
            // unregisters the instance taken from the same provider.
            EventBusManager.getInstance().register(this.viewModelProvider.get(SidecarViewModel.class));
        }

    }

    @Override
    public void unbindViewModelProvider(@Nullable ViewModelProvider viewModelProvider) {
        // Unbinding runs in the reverse order of bindViewModelProvider: helper first, then native
        // side, then the superclass.
        this.unbindSidecar();
        ZappSidecarNativeCall.getInstance().unbindViewModelProvider();
        super.unbindViewModelProvider(viewModelProvider);
    }
    private void unbindSidecar() {
        FeatureListener featureImpl = ZappModules.getConfBaseZapp();
        if (featureImpl instanceof ConfZappApp) {
            ((ConfZappApp) featureImpl).getSideCarApp()
                .unbind();
        }
    }
    @Override
    public void fileChooserCallback(@Nullable Uri[] uris) {
        HybridServices.getSelectorManager()
            .fileChooserCallback(uris);
    }
    @Override
    public void handleFileChooser(@NonNull ValueCallback<Uri[]> filePathCallback, @NonNull WebChromeClient.FileChooserParams fileChooserParams) {
        // Picking starts only while the fragment has an activity; otherwise the request is not
        // forwarded.
        if (this.fragment.getActivity() != null) {
            HybridServices.getSelectorManager()
                .startPicking(this.fragment, HybridUtils.getPermissionHandler(), filePathCallback, fileChooserParams);
        }
    }
    public int getUIType() {
        return 1;
    }
    @Override
    public void onClose() {
        // Closing dismisses the dialog and removes the selector manager's state.
        this.fragment.dismissAllowingStateLoss();
        HybridServices.getSelectorManager()
            .remove();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        FragmentActivity hostActivity = this.fragment.getActivity();
        // With no host activity, the chooser callback receives null instead of a result.
        if (hostActivity != null) {
            HybridServices.getSelectorManager()
                .onActivityResult(hostActivity, requestCode, resultCode, data);
        } else {
            HybridServices.getSelectorManager()
                .fileChooserCallback(null);
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.zm_zapp_loading_close) {
            this.fragment.dismissAllowingStateLoss();
        }

    }
    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
        // Any page start counts as loaded, which is one of the conditions for a rebuild on resume.
        SidecarUI.SidecarVisibilityState.setPageLoaded(this.visibilityState, true);
    }
    @Override
    public void onPause() {
        // The resumed flag is set on pause, so it records that the dialog has paused at least
        // once; this class only ever sets it to true.
        SidecarUI.SidecarVisibilityState.setResumed(this.visibilityState, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (this.fragment.getActivity() != null) {
            HybridServices.getSelectorManager()
                .onPermissionsResult(this.fragment, requestCode, permissions, grantResults);
        }
    }
    @Override
    public void onResume() {
        this.resetSidecar();
    }
    @Override
    public void onViewReady() {
        super.onViewReady();
        this.observeViewModel();
    }

    /**
     * All three flags start false; isActive needs pageLoaded and resumed true while hidden stays
     * false.
     */
    public static class SidecarVisibilityState {
        private boolean hidden = false;
        private boolean pageLoaded = false;
        private boolean resumed = false;

        /**
         * The static setters take the state object as an argument, so the anonymous observer can
         * update it too.
         */
        public static void setHidden(SidecarVisibilityState state, boolean hidden) {
            state.hidden = hidden;
        }

        // The sidecar is reloaded on resume only after a page load and a pause, and while no action status was reported.
        public boolean isActive() {
            return !this.hidden && this.pageLoaded && this.resumed;
        }

        public static void setPageLoaded(SidecarVisibilityState state, boolean pageLoaded) {
            state.pageLoaded = pageLoaded;
        }

        public static void setResumed(SidecarVisibilityState state, boolean resumed) {
            state.resumed = resumed;
        }
    }

    /**
     * These static accessors expose inherited fields to the anonymous observers. Several are
     * aliases: getFragment, getDialogFragment and getOwnerFragment return the same fragment,
     * getViewContainer and getViewContainerRef return the same view logic, and getContainerView
     * and getWebContainerView return the same view manager.
     */
    public static Fragment getFragment(SidecarUI widget) {
        return widget.fragment;
    }

    public static ZappViewLogic getViewContainer(SidecarUI widget) {
        return widget.viewLogic;
    }

    public static SidecarCtaImpl getSidecarHelper(SidecarUI widget) {
        return widget.sidecarHelper;
    }

    public static ImageView getCloseButton(SidecarUI widget) {
        return widget.loadingCloseButton;
    }

    public static SidecarVisibilityState getVisibilityState(SidecarUI widget) {
        return widget.visibilityState;
    }

    public static ZappViewLogic getViewContainerRef(SidecarUI widget) {
        return widget.viewLogic;
    }

    public static ZappViewManager getContainerView(SidecarUI widget) {
        return widget.viewManager;
    }

    public static ZappViewManager getWebContainerView(SidecarUI widget) {
        return widget.viewManager;
    }

    public static Fragment getDialogFragment(SidecarUI widget) {
        return widget.fragment;
    }

    public static Fragment getOwnerFragment(SidecarUI widget) {
        return widget.fragment;
    }

    public static ZappAppInst getZappAppInst(SidecarUI widget) {
        return widget.appInst;
    }
}
