package us.zoom.zapp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.videomeetings.R;
import us.zoom.zapp.data.ZappAppInst;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.web.ZappWebView;

/**
 * The UI of a zapp page hosted in a fragment: it keeps the fragment and the app instance (conf or
 * PT) the page runs in, and is told when the page closes or fails to load in time.
 * The page's parts live here for its subclasses: the logic loading apps into web views, the manager
 * of those web views, the view models of the page, the container its title bar goes into, and the
 * load timeout (timeoutRunnable, posted on timeoutHandler, reports showTimeoutError).
 * The hosting fragment forwards its lifecycle, results and the web views' callbacks; each hook does
 * nothing here unless a page needs it. Binding a view model provider keeps it and tells the page
 * (onViewModelBound, then onBindObservers); unbinding tells the page and drops it.
 */
public abstract class ZappFragmentView<F extends Fragment> implements WebViewClientCallbacks {

    @NonNull
    protected final F fragment;

    @NonNull
    protected final ZappAppInst appInst;

    @Nullable
    protected ZappViewLogic viewLogic;

    @Nullable
    protected ZappViewManager viewManager;

    @Nullable
    protected ViewModelProvider viewModelProvider;

    @Nullable
    protected ViewGroup titleBar;

    @NonNull
    protected final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    @NonNull
    protected final Runnable timeoutRunnable = this::showTimeoutError;

    public ZappFragmentView(@NonNull F fragment, @NonNull ZappAppInst appInst) {
        this.fragment = fragment;
        this.appInst = appInst;
    }

    /** The page asked to be closed. */
    public abstract void onClose();

    /** The page did not finish loading in time. */
    public abstract void showTimeoutError();

    /**
     * The common zapp page: its title bar container, the web view container with the manager of the
     * apps' web views, the logic loading apps into them, and the fragment's view models bound.
     */
    @NonNull
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zm_fragment_zapp_common_layout, container, false);
        titleBar = root.findViewById(R.id.zapp_common_title_bar);
        ZappViewContainer webViewContainer = root.findViewById(R.id.container_webview);
        if (webViewContainer != null) {
            viewManager = new ZappViewManager(webViewContainer);
            webViewContainer.setZappViewManager(viewManager);
        }
        viewLogic = new ZappViewLogic();
        bindViewModelProvider(new ViewModelProvider(fragment));
        return root;
    }

    public void bindViewModelProvider(@NonNull ViewModelProvider provider) {
        viewModelProvider = provider;
        onViewModelBound(provider);
        onBindObservers();
    }

    public void unbindViewModelProvider(@Nullable ViewModelProvider provider) {
        onViewModelUnbound(provider);
        viewModelProvider = null;
    }

    public void onViewModelBound(@NonNull ViewModelProvider provider) {
    }

    public void onViewModelUnbound(@Nullable ViewModelProvider provider) {
    }

    public void onBindObservers() {
    }

    public void initZappContext(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onViewReady() {
    }

    public void onShow() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /** The app's context arrived; the page can load the app. */
    public void onContextReady(@Nullable ZappProtos.ZappContext context) {
    }

    public void onZappContextChanged(@Nullable ZappProtos.ZappContext zappContext) {
    }

    public void setupWebView(@NonNull ZmSafeWebView webView, @Nullable String url) {
    }

    public void attachJsInterface(@NonNull ZmSafeWebView webView, @Nullable String appId) {
    }

    /** Registers the page's callback UI for the context request the app was opened from. */
    public void addPendingCallback(@NonNull String appFrom) {
    }

    public void clearCookies() {
    }

    /** Back on the page: the focused app's web view goes back when it can, else the page closes. */
    public void onbackpressed() {
        ZappWebView webView = viewManager == null ? null : viewManager.getZappWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            onClose();
        }
    }

    /** The app's page loaded: the page's loading views (progress bar, loading close button) hide. */
    public void onWebLoaded() {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        View progress = root.findViewById(R.id.zm_zapp_progress_bar);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        View loadingClose = root.findViewById(R.id.zm_zapp_loading_close);
        if (loadingClose != null) {
            loadingClose.setVisibility(View.GONE);
        }
    }

    /** Drops the page's opened apps so the next open loads them anew. */
    public void reloadZappView() {
        if (viewManager != null) {
            viewManager.release();
        }
        if (viewLogic != null) {
            viewLogic.setEnabled(true);
        }
    }

    public void removeLayoutListener() {
    }
}
