package us.zoom.zspaces;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.DialogUniteLogic;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;
import us.zoom.zspaces.view.ZRCFragment;

public class ZrcLogic extends DialogUniteLogic<ZRCFragment> {
    private static final String EMPTY_URL = "";
    private static final String TAG = "UniteZRCLogic";
    private String currentUrl = ZSpacesHelper.PAIR_HTML_URL;
    /**
     * Stays empty until the first successful navigation, so the first file URL passed to
     * loadFileUrl is never treated as a duplicate.
     */
    private String lastLoadedUrl = EMPTY_URL;

    public static class ZrcWebViewClient extends UniteBaseLogic.UniteWebClient {

        public ZrcWebViewClient(@NonNull DefaultUniteLogic<?> defaultUniteLogic, @NonNull UniteUi uiControls) {
            super(defaultUniteLogic, uiControls);
        }

        @Override
        public void onPageStart(@NonNull WebView webView, @NonNull String url, @Nullable Bitmap bitmap) {
            this.mUi.onPageStart(webView, url, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull WebResourceRequest webResourceRequest) {
            return false;
        }
    }

    public void loadFileUrl(String url) {
        if (url.startsWith("file://")) {
            if (url.equals(this.lastLoadedUrl)) {
                LogHelper.debug(TAG, "duplicated url");
                return;
            }
            this.currentUrl = url;
            executeBusinessForNavigate();
            return;
        }
        // A non-file URL is logged and dropped, and currentUrl keeps its previous value.
        LogHelper.error(TAG, "invalid url");
    }

    public String getCurrentUrl() {
        // Returns the wrapper's web view id, not the currentUrl field.
        return this.safeWebViewWrapper.getWebViewId();
    }

    public ZrcLogic(@NonNull ZRCFragment zRCFragment) {
        super(zRCFragment, new ZrcDefaultLogic(zRCFragment, new BaseUniteUi.Builder(zRCFragment).setViewOptions(new BaseUniteUi.Builder.ViewOptions().setEnabled(false).setFullScreen(false))));
    }

    public void navigate() {
        executeBusinessForNavigate();
    }

    @Override
    @NonNull
    public ZmJsClient createJsClient() {
        return new ZmJsClient.Builder().setWebViewWrapper(this.safeWebViewWrapper).setFragment(this.mAttachedFragment).build();
    }

    @Override
    public void executeBusinessForNavigate() {
        createAndInitWebViewLayout();
        // Checked again because navigate() reaches this method directly. If the initial
        // PAIR_HTML_URL is not a file URL, nothing loads and an error is logged.
        if (this.currentUrl.startsWith("file://")) {
            ZmHybridProtos.NavigateParam.Builder newBuilder = ZmHybridProtos.NavigateParam.newBuilder();
            newBuilder.setUrl(this.currentUrl);
            getUniteViewModel().navigate(newBuilder.build());
            // Recorded only after the navigate call, so a rejected URL never becomes the duplicate
            // key.
            this.lastLoadedUrl = this.currentUrl;
            return;
        }
        LogHelper.error(TAG, "invalid url");
    }

    @Override
    public int getModuleType() {
        return 42;
    }

    @Override
    @NonNull
    public UniteBaseWebClient getNewWebClient() {
        return new ZrcWebViewClient(this, this.mUi);
    }

    @Override
    @NonNull
    public String getUniteName() {
        return "zrc";
    }

    @Override
    public void initWebSettingsPreNavigate(@NonNull ZmSafeWebView zmSafeWebView) {
        super.initWebSettingsPreNavigate(zmSafeWebView);
        // Registers the dist directory with the JS client's local resource loader and enables
        // JavaScript, both before any page is navigated.
        getJsClient().getLocalResourceLoader().addDirectory(ZSpacesHelper.getDistDir(), true);
        zmSafeWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        LogHelper.debug(TAG, "onCreateView");
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Runs after super.onCreateView so the wrapper's web view id can be added. onDestroyView
        // removes the same id.
        ZMSpacesZRMgr.getInstance().addWebView(this.safeWebViewWrapper.getWebViewId());
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both URLs are reset so that, after the view is recreated, the pair page loads again and
        // an earlier URL is not skipped as a duplicate.
        this.lastLoadedUrl = EMPTY_URL;
        this.currentUrl = ZSpacesHelper.PAIR_HTML_URL;
        ZMSpacesZRMgr.getInstance().removeWebView(this.safeWebViewWrapper.getWebViewId());
    }
}
