/*
 * Base logic for a web page that relays messages between its script and a native module, one
 * module per board type from getMeetWebWbType. Page messages reach the JS interface installed by
 * initJsBridge and are parsed by WebJsonParseManager. Its listener reposts each callback to the
 * main thread, which forwards it through the JNI manager with the handle from getNativeHandle2.
 * Load outcomes meet in pageLoadPending: the nested client's error callbacks call notifyLoadError,
 * which sets it, and the next main-frame onPageFinished reports success to native and clears it.
 * onDestroyView drops queued posts, the cookies for currentUrl and the bridge.
 */
package com.belrozo.videobox.webwb.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.webwb.WebWbManager;
import com.belrozo.videobox.webwb.jni.MeetingWebWbEventSink;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.utils.MeetingWebMeetingUtils;
import com.belrozo.videobox.webwb.utils.WebJsonParseManager;
import com.belrozo.videobox.webwb.utils.WebWbBridgeCallback;
import com.belrozo.videobox.webwb.util.WbLocaleHelper;
import com.belrozo.videobox.webwb.web.WbJsBuilder;
import com.belrozo.videobox.webwb.web.WbJsInterface;
import com.belrozo.videobox.webwb.web.WbJsMessageListener;
import com.belrozo.videobox.webwb.webview.WebWbHostJs;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.cookie.ZmCookieManager;
import us.zoom.hybrid.safeweb.jsbridge.DelegatingJsInterface;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.unite.logic.DefaultUniteLogic;
import us.zoom.unite.logic.FragmentUniteLogic;
import us.zoom.unite.logic.UniteBaseLogic;
import us.zoom.unite.logic.UniteUi;
import us.zoom.unite.viewmodel.WebViewModel;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;
import us.zoom.unite.wrapper.UniteBaseWebClient;

public abstract class WebWbLogic<T extends Fragment> extends FragmentUniteLogic<T> {
    protected static final String NATIVE_IN_MEETING_KEY = "is-native-inmeeting";
    protected static final String WEB_VIEW_INSTANCE_ID_KEY = "web-view-instance-id";
    protected static final String CLUSTER_NAME_KEY = "clusterName";
    protected static final String DEVICE_NAME_KEY = "deviceName";


    @Nullable
    protected ViewModelProvider viewModelProvider;
    @Nullable
    protected String currentUrl;

    @NonNull
    protected final Observer<Pair<Integer,JsResponse>> jsMessageObserver = (Observer<Pair<Integer, JsResponse>>) pair -> {
        if(pair.first != getMeetWebWbType()) return;
        String result = pair.second.getScript();
        if(result == null) return;
        viewModelOf(this).executeJavascript(result);
    };

    @NonNull
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());

    @Nullable
    protected WebJsonParseManager jsBridge = null;

    @NonNull
    @Override
    public ZmJsClient createJsClient(){
        return new ZmJsClient.Builder().setWebViewWrapper(safeWebViewWrapper)
                .setFragment(mAttachedFragment).build();
    };

    public abstract int getMeetWebWbType();

    public WebWbLogic(@NonNull T fragment) {
        super(fragment);
    }

    public WebWbLogic(@NonNull T fragment, @NonNull UniteUi ui) {
        super(fragment, ui);
    }

    /**
     * Sets the _zm_lang cookie for the url from the current web language tag, then flushes the
     * cookie store right away.
     */
    public void setLanguageCookie(@NonNull String url){
        ZmCookieManager.getInstance().setCookie(url, "_zm_lang=" + WbLocaleHelper.getWebLanguageTag() + ";");
        ZmCookieManager.getInstance().flush();
    }

    @Override
    public void executeBusinessForNavigate(){
        LogHelper.e(getTag(),"executeBusinessForNavigate");
        // Clears any failure flag left by an earlier load, so this navigation starts with no
        // pending error.
        pageLoadPending = false;
        createAndInitWebViewLayout();
        initJsBridge();
    }

    /**
     * Writes the message to both the log and the board memory log. A pattern that does not fit its
     * arguments throws inside the try and goes to ErrorReporter instead of escaping. For example,
     * pattern "%d" with argument "x" throws a format exception.
     */
    public void logFormatted(@NonNull String pattern, Object... args){
        try{
            String msg = String.format(pattern, args);
            LogHelper.e(getTag(), "memlog=" + msg);
            MeetingWebMeetingUtils.wbMemLog("inmeetwb: " + msg);
        } catch (Exception e) {
            ErrorReporter.logThrowable(e);
        }
    }

    /**
     * Static entry points that call the private send and open methods on the logic instance passed
     * in.
     */
    public static void forwardJsMessage(@NonNull WebWbLogic<?> logic, @NonNull String data){
        logic.sendJsMessage(data);
    };

    public static void forwardBinaryData(@NonNull WebWbLogic<?> logic, @NonNull String url, @NonNull int[] data){
        logic.sendBinaryData(url, data);
    };

    public static void forwardOpenLink(@NonNull WebWbLogic<?> logic, String url){
        logic.openLinkInBrowser(url);
    };

    /**
     * Looks up the native handle registered for this board type in the event sink. Every JNI call
     * in this class passes it.
     */
    public long getNativeHandle2(){
       return MeetingWebWbEventSink.getInstance().getNativeHandle(getMeetWebWbType());
    };

    /**
     * Shared failure path. For code 30001, the code onRenderProcessGone passes, it first lets the
     * web view handle its lost renderer. It then sets pageLoadPending, hands the code to the
     * subclass and reports a failed load of currentUrl to native. It returns true only when a JNI
     * manager exists, so false means native was not told.
     */
    public boolean notifyLoadError(@NonNull String errorCode){
        ZmSafeWebView zmSafeWebView = safeWebViewWrapper.getWebView();
        if(String.valueOf(30001).equals(errorCode)
                && zmSafeWebView != null) {
            zmSafeWebView.handleRenderProcessGone();
        }
        pageLoadPending = true;
        onLoadResult(errorCode);
        MeetingWebWbJniMgr jniMgr = WebWbManager.getInstance().getJniMgr();
        if(jniMgr != null){
            jniMgr.onUrlLoadFinish(getNativeHandle2(), currentUrl, false);
            return true;
        }
        return false;
    };

    @NonNull
    public abstract String getTag();

    public abstract void onLoadResult(@NonNull String errorMessage);

    public static WebViewModel viewModelOf(WebWbLogic<?> logic){ return logic.getUniteViewModel(); };

    public static UniteSafeWebViewWrapper wrapperOf(WebWbLogic<?> logic) { return logic.safeWebViewWrapper; };

    /**
     * With no JNI manager, this method and sendJsMessage drop the data silently.
     */
    private void sendBinaryData(@NonNull String url, @NonNull int[] data) {
        MeetingWebWbJniMgr jniMgr = WebWbManager.getInstance().getJniMgr();
        if (jniMgr != null) {
            jniMgr.onBinaryData(getNativeHandle2(), url, data);
        }
    }
    
    private void sendJsMessage(@NonNull String data) {
        MeetingWebWbJniMgr jniMgr = WebWbManager.getInstance().getJniMgr();
        if (jniMgr != null) {
            jniMgr.onRecvJSMessage(getNativeHandle2(), data);
        }
    }

    /**
     * Does nothing for an empty url or a fragment with no activity. A failed open is logged and
     * returns before the success log.
     */
    private void openLinkInBrowser(@Nullable String url) {
        if (!StringUtils.isEmptyOrNull(url)) {
            FragmentActivity activity = mAttachedFragment.getActivity();
            if (activity != null) {
                if (!FileShareUtils.openUrl(activity, url, true)) {
                    LogHelper.e(getTag(), "openLinkInBrowser openURL fail");
                    return;
                }
                LogHelper.e(getTag(), "openLinkInBrowser openURL %s", url);
            }
        }
    }

    /**
     * Each listener callback reposts its work to uiHandler, so forwarding and web-view calls run
     * on the main thread whatever thread parses the message.
     */
    private void initJsBridge(){
        jsBridge = new WebJsonParseManager(getMeetWebWbType());
        jsBridge.setListener(new WebWbBridgeCallback() {
            @Override
            public void onOpenUrl(@Nullable String url) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        forwardOpenLink(WebWbLogic.this, url);
                    }
                });
            }

            @Override
            public void onUpload(@Nullable String url, @NonNull int[] stream) {
                // A null upload url is dropped before posting, because forwardBinaryData needs a
                // url.
                if (url == null) return;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        forwardBinaryData(WebWbLogic.this, url, stream);
                    }
                });
            }

            @Override
            public void onFinish() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Applies the dark mode theme to the web view the wrapper holds when the
                        // post runs, not when onFinish was called.
                        WbJsBuilder.setDarkModeTheme(wrapperOf(WebWbLogic.this).getWebView());
                    }
                });
            }

            @Override
            public void onMessage(@NonNull String data) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        forwardJsMessage(WebWbLogic.this, data);
                    }
                });
            }
        });

        // The JS interface is installed only when the wrapper holds a web view now. Otherwise page
        // messages have no path into jsBridge.
        ZmSafeWebView zmSafeWebView = safeWebViewWrapper.getWebView();
        if(zmSafeWebView != null){
            zmSafeWebView.setJsInterface(DelegatingJsInterface.wrap(new WbJsInterface(zmSafeWebView, new WbJsMessageListener(){
                @Override
                public void onJsMessage(@Nullable String str){
                    // jsBridge was assigned at the top of this method, before the interface is
                    // installed.
                    jsBridge.parseMessage(str);
                }
            })));
        }
    }

    // Night mode bits of uiMode set to "yes"
    public boolean isNightMode(@NonNull Configuration config){
        // For example, uiMode 0x21 gives 0x21 & 0x30 = 0x20, which equals UI_MODE_NIGHT_YES, so
        // the result is true. uiMode 0x11 gives 0x10, so the result is false.
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Reloads the page only when night mode flipped against the stored value. That value is first
     * read in onCreateView, and other configuration changes leave the page alone.
     */
    public void handleConfigChange(@NonNull Configuration conf) {
        boolean curNightMode = isNightMode(conf);
        LogHelper.e(getTag(), "onConfigurationChanged newMode=" +
                curNightMode +
                " lastNightMode=" + lastNightMode);
        if (curNightMode != lastNightMode) {
            ZmSafeWebView webView = getSafeWebView();
            if (webView != null) {
                LogHelper.e(getTag(),"reload");
                webView.reload();
            }
        }
        // Stored even when there is no web view, so the next change compares against the current
        // mode.
        lastNightMode = curNightMode;
    }

    /**
     * Set by notifyLoadError and cleared by navigation and by every onPageFinished. While it is
     * set, the next main-frame finish is reported to native as a successful load.
     */
    protected boolean pageLoadPending = false;
    /**
     * Stays false until onCreateView reads the app configuration.
     */
    private boolean lastNightMode = false;

    @Override
    public boolean isWindowOpenEnabled() { return true; }

    @Override
    public void initWebSettingsPreNavigate(@NonNull ZmSafeWebView view) {
        super.initWebSettingsPreNavigate(view);
        WebSettings settings = view.getSettings();
        // JavaScript carries the bridge traffic, and text zoom is fixed at 100 percent so system
        // font scaling does not resize the page. The debugging switch is static, so it applies to
        // every web view in the process.
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        WebView.setWebContentsDebuggingEnabled(false);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View v = super.onCreateView(inflater, container, savedInstanceState);
        FragmentActivity activity = mAttachedFragment.getActivity();
        if(activity != null){
            // The view model provider is scoped to the activity, and it stays null if the fragment
            // has no activity yet.
            viewModelProvider = new ViewModelProvider(activity);
        }
        Context context = ZmBaseApplication.getAppContext();
        if(context != null){
            Configuration config = context.getResources().getConfiguration();
            if(config != null){
                lastNightMode = isNightMode(config);
                LogHelper.e(getTag(), "onCreateView lastNightMode=" + lastNightMode);
            }
        }
        return v;
    };

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Queued bridge posts are removed first, so none of them touches the web view after
        // teardown.
        uiHandler.removeCallbacksAndMessages(null);
        if(!StringUtils.isEmptyOrNull(currentUrl)) {
            // The cookies for the last loaded url, including the language cookie, are removed when
            // that url is known.
            ZmCookieManager.getInstance().removeCookies(currentUrl);
        }
        if(jsBridge != null){
            jsBridge.release();
        }
    }

    @Override
    public int getModuleType() { return 13; };


    @Nullable
    @Override
    public UniteBaseWebClient getNewWebClient() {
        return new WebWbClient(this, mUi);
    }

    /**
     * Each callback acts only when its logic is a WebWbLogic. Main-frame load errors, HTTP errors,
     * SSL errors and renderer loss are all routed into notifyLoadError.
     */
    public static class WebWbClient extends UniteBaseLogic.UniteWebClient {

        public WebWbClient(@NonNull DefaultUniteLogic<?> logic, @NonNull UniteUi ui) {
            super(logic, ui,false);
        }

        @Override
        public void onPageFinished(@NonNull WebView view, @NonNull String url) {
            super.onPageFinished(view, url);
            UniteBaseLogic logic = mLogic;
            if (logic instanceof WebWbLogic) {
                WebWbLogic<?> inMeetingLogic = (WebWbLogic<?>) logic;
                boolean isForMainFrame = !StringUtils.isEmptyOrNull(url) && !StringUtils.isSameString("about:blank", url);

                if(inMeetingLogic.pageLoadPending && isForMainFrame){
                    MeetingWebWbJniMgr jniMgr = WebWbManager.getInstance().getJniMgr();
                    if(jniMgr != null) {
                        jniMgr.onUrlLoadFinish(inMeetingLogic.getNativeHandle2(), inMeetingLogic.currentUrl, true);
                    }
                }
                // Cleared on every finish, so one failure leads to at most one success report.
                inMeetingLogic.pageLoadPending = false;
                inMeetingLogic.logFormatted("onPageFinished mMeetWebWbType=%s url=%s", inMeetingLogic.getMeetWebWbType(), url);
            }
        }

        @Override
        public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
            super.onPageStart(view, url, favicon);
            ZmSafeWebView zmSafeWebView = mLogic.getSafeWebView();
            if (zmSafeWebView != null) {
                // The host script is injected again on every page start, because each new page
                // starts without it.
                WebWbHostJs.injectHost(zmSafeWebView, false);
            }
        }

        @Override
        public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
            UniteBaseLogic logic = mLogic;
            if (logic instanceof WebWbLogic && request != null && request.isForMainFrame() && error != null) {
                WebWbLogic<?> inMeetingLogic = (WebWbLogic<?>) logic;
                // Timeouts report 30004 and every other main-frame error reports 30002.
                // Subresource errors and null arguments are ignored, and the base class is not
                // called.
                if (error.getErrorCode() == WebViewClient.ERROR_TIMEOUT) {
                    inMeetingLogic.logFormatted("load timeout mMeetWebWbType=%s url=%s", inMeetingLogic.getMeetWebWbType(), inMeetingLogic.currentUrl);
                    inMeetingLogic.notifyLoadError(String.valueOf(30004));
                } else {
                    inMeetingLogic.logFormatted("processResourceError url : %s, errorCode=%s, errorMsg=%s",
                            inMeetingLogic.currentUrl,
                            error.getErrorCode(),
                            error.getDescription());
                    inMeetingLogic.notifyLoadError(String.valueOf(30002));
                }
            }
        }

        @Override
        public void onReceivedHttpError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse resp) {
            UniteBaseLogic logic = mLogic;
            if (logic instanceof WebWbLogic && request != null && request.isForMainFrame()) {
                WebWbLogic<?> inMeetingLogic = (WebWbLogic<?>) logic;
                // Only main-frame requests that have a response object are reported, all as 30002
                // whatever the HTTP status.
                if (resp != null) {
                    inMeetingLogic.logFormatted("processHttpError url : %s,errorCode=%s, errorMsg=%s",
                            inMeetingLogic.currentUrl,
                            resp.getStatusCode(),
                            resp.getReasonPhrase());
                    inMeetingLogic.notifyLoadError(String.valueOf(30002));
                }
            }
        }

        @Override
        public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error){
            UniteBaseLogic logic = mLogic;
            if (logic instanceof WebWbLogic && error != null) {
                WebWbLogic<?> wblogic = (WebWbLogic<?>) logic;
                wblogic.logFormatted("processSslError error : %s", error.toString());
                wblogic.notifyLoadError(String.valueOf(30002));
            }
            // The base class still runs after the failure is reported, and it decides how the SSL
            // handler proceeds.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
            UniteBaseLogic logic = mLogic;
            if(logic instanceof WebWbLogic) {
                WebWbLogic<?> wblogic = (WebWbLogic<?>) logic;
                wblogic.logFormatted("onRenderProcessGone mMeetWebWbType=%d isCrash=%s", wblogic.getMeetWebWbType(), detail.didCrash());
                wblogic.notifyLoadError(String.valueOf(30001));
                // Returning true tells the web view the app handled the renderer loss, so the app
                // process is not killed. notifyLoadError with 30001 has already called
                // handleRenderProcessGone.
                return true;
            }
            return super.onRenderProcessGone(view, detail);
        }
    }
}
