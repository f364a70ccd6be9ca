/*
 * Drives a dialog-style hybrid page that shows a bundled diagnostics web app inside a safe web
 * view owned by a DiagnosticsFragment. The fragment forwards its lifecycle here. onCreateView
 * builds the view and registers the web view id with a native ZDiagnosticsApp, and onDestroyView
 * unregisters the same id. navigate, called when the fragment lazily loads, picks a packaged local
 * page and hands a navigate request to the view model. Before navigation, the web settings hook
 * lets the local resource loader serve the packaged dist directory and turns JavaScript on.
 */
package com.belrozo.videobox.zdiagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.zdiagnostics.view.DiagnosticsFragment;

import us.zoom.business.utils.RequestBuilder2;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.unite.logic.BaseUniteUi;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.DefaultUniteUi;
import us.zoom.unite.logic.DialogUniteLogic;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.videomeetings.R;

public class DiagnosticsLogic extends DialogUniteLogic<DiagnosticsFragment> {

    private static final String TAG = "UniteDiagnosticsLogic";

    /**
     * Created on the first onCreateView and kept across later view recreations. It is null until
     * then, which is why onDestroyView checks it.
     */
    @Nullable
    private ZDiagnosticsApp diagnosticsApp;

    /**
     * Public entry used by the fragment's lazy load; it only runs the navigate business step.
     */
    public void navigate() {
        executeBusinessForNavigate();
    }

    /**
     * The title bar text comes from a string resource, set through the UI builder that is passed
     * to the superclass.
     */
    public DiagnosticsLogic(@NonNull DiagnosticsFragment owner) {
        super(owner,
              new DefaultUniteUi(owner,
                                 new BaseUniteUi.Builder(owner).setTitleOptions(
                                     new BaseUniteUi.Builder.TitleOptions().setTitleResId(R.string.zm_lb_diagnostics_setting_770251))));
    }

    @Override
    public @NonNull ZmJsClient createJsClient() {
        // Builds the JavaScript bridge client, bound to the inherited safe web view wrapper and
        // the attached fragment.
        return RequestBuilder2.create()
                .setWebViewWrapper(safeWebViewWrapper)
                .setFragment(mAttachedFragment)
                .build();
    }

    @Override
    public void executeBusinessForNavigate() {
        // The web view layout is set up before any URL is chosen or the navigate request is
        // issued.
        createAndInitWebViewLayout();
        String url;
        // Android P and later get the main index page; older releases get the upgrade page from
        // the same dist folder.
        if (ZmOsUtils.isAtLeastP()) {
            url = DiagnosticsUrls.indexUrl;
        } else {
            url = DiagnosticsUrls.upgradeUrl;
        }

        LogHelper.log(TAG, ",executeBusinessForNavigate url==" + url);

        if (url.startsWith("file://")) {
            ZmHybridProtos.NavigateParam.Builder request = ZmHybridProtos.NavigateParam.newBuilder();
            request.setUrl(url);
            getUniteViewModel().navigate(request.build());
        } else {
            LogHelper.log(TAG, "invalid url");
        }
    }


    @Override
    public int getModuleType() {
        return 26;
    }

    @Nullable
    @Override
    public UniteBaseWebClient getNewWebClient() {
        return new DiagnosticsWebClient(this, mUi);
    }

    @NonNull
    @Override
    public String getUniteName() {
        return "Diagnostics";
    }

    @Override
    public void initWebSettingsPreNavigate(@NonNull ZmSafeWebView webView) {
        super.initWebSettingsPreNavigate(webView);
        getJsClient().getLocalResourceLoader().addDirectory(DiagnosticsUrls.getDistDir(), true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Fixing text zoom at 100 percent keeps page text from scaling with the system font size
        // setting.
        settings.setTextZoom(100);
        // This static call applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // One ZDiagnosticsApp is reused across view recreations, and each new view registers its
        // web view id again.
        if (diagnosticsApp == null) {
            diagnosticsApp = new ZDiagnosticsApp();
        }
        diagnosticsApp.register(safeWebViewWrapper.getWebViewId());
        LogHelper.e(TAG, "onCreateView safeWebViewWrapper.getWebViewId()==" + safeWebViewWrapper.getWebViewId());
        return view;
    }

    @Override
    public void onDestroyView() {
        // The id is unregistered before super.onDestroyView runs. If onCreateView never ran, the
        // app is null and nothing is unregistered.
        if (diagnosticsApp != null) {
            diagnosticsApp.unregister(safeWebViewWrapper.getWebViewId());
        }
        super.onDestroyView();
    }

    public static class DiagnosticsWebClient extends UniteBaseLogic.UniteWebClient {
        public DiagnosticsWebClient(@NonNull DefaultUniteLogic<?> logic, @NonNull UniteUi ui) {
            super(logic, ui, false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
            // Returning false lets the WebView load every requested URL itself instead of the app
            // intercepting it.
            return false;
        }
    }
}
