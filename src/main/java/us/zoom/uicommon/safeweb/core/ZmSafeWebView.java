/*
 * Wraps a platform WebView with hardened settings, bridges tracked by name, lifecycle-driven
 * pause, resume and teardown, and a per-view holder of handlers that other code reads.
 * Construction times are captured around the superclass constructor through a static hand-off and
 * reported as performance metrics, and the first URL loaded is kept as the home URL. Callers
 * configure the view through BuilderParams and applySecuritySettings and register bridges with
 * setJsInterface, so that release can later remove them. Teardown goes through safeDestroy or
 * release, after which the view must not be used. Touch handling adds vertical swipe detection and
 * can stop chosen ancestors from intercepting gestures.
 */
package us.zoom.uicommon.safeweb.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.WebResourceResponse;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import us.zoom.core.helper.ZMLog;
import us.zoom.hybrid.safeweb.core.JsInterface;
import us.zoom.hybrid.safeweb.core.SafeWebChromeClient;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.SafeWebClient;
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.hybrid.safeweb.funcs.FullscreenViewHandler;
import us.zoom.hybrid.safeweb.funcs.OpenWindowCallback;
import us.zoom.hybrid.safeweb.funcs.UrlOverrideHandler;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback;
import us.zoom.proguard.ErrorHandler;
import us.zoom.proguard.JsCallHandler;
import us.zoom.proguard.PageHandler;
import us.zoom.proguard.SettingsHandler;
import us.zoom.uicommon.safeweb.ZmJsClient;

public class ZmSafeWebView extends WebView {

    private static final String LOG_TAG = "ZmSafeWebView";

    /**
     * A random UUID fixed at construction, distinct for each instance, and the value getWebViewId
     * returns.
     */
    @NonNull
    protected final String webViewId = UUID.randomUUID().toString();
    /**
     * Holds the names of bridges added through setJsInterface so removeJsInterfaces can remove
     * them later; a set, so a name added twice is recorded once.
     */
    @NonNull
    private final Set<String> jsInterfaceNames = new HashSet<>();

    @Nullable
    protected String appId;

    @NonNull
    protected BuilderParams builderParams = new BuilderParams();

    /**
     * False by default, so onMeasure does a single pass unless a caller enables the retry.
     */
    private boolean retryMeasureWithExactly = false;

    /**
     * When set, a measure that leaves the view with no height under a non-exact height spec is
     * repeated with the available height as an exact spec (a web view inside a bottom sheet).
     */
    public void setRetryMeasureWithExactly(boolean retryMeasureWithExactly) {
        this.retryMeasureWithExactly = retryMeasureWithExactly;
    }

    public boolean getRetryMeasureWithExactly() {
        return retryMeasureWithExactly;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a parent passes AT_MOST 800 px and the first pass measures 0 in height, so the
        // second pass uses EXACTLY 800 and the view fills the space. A spec with size 0, an
        // EXACTLY spec, or a non-zero first result never triggers the retry.
        if (retryMeasureWithExactly && getMeasuredHeight() == 0 && heightSize > 0
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
        }
    }

    public ZmSafeWebView(@NonNull Context context) {
        // markCreateStart runs as the argument to super, the only place code can run before the
        // superclass constructor; the createStartTime initializer copies the value right after
        // super returns.
        super(markCreateStart(context));
        // Set after super and after the field initializers, so the end time covers the whole
        // platform construction.
        createEndTime = SystemClock.elapsedRealtime();
    }

    public ZmSafeWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(markCreateStart(context), attrs);
        createEndTime = SystemClock.elapsedRealtime();
    }

    public ZmSafeWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(markCreateStart(context), attrs, defStyleAttr);
        createEndTime = SystemClock.elapsedRealtime();
    }

    public ZmSafeWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(markCreateStart(context), attrs, defStyleAttr, defStyleRes);
        createEndTime = SystemClock.elapsedRealtime();
    }

    /** Set just before super() in each constructor, since field initializers run only after it. */
    private static long pendingCreateStartTime;

    @NonNull
    private static Context markCreateStart(@NonNull Context context) {
        // The field is static and shared by every instance; the view under construction reads it
        // in its own field initializer immediately after super returns.
        pendingCreateStartTime = SystemClock.elapsedRealtime();
        return context;
    }

    /** When construction started and ended (elapsed realtime, ms), for the performance metrics. */
    private final long createStartTime = pendingCreateStartTime;
    private long createEndTime;
    /** The first URL loaded into this view. */
    @Nullable
    private String homeUrl;
    @Nullable
    private WebFetchContentInterceptor webFetchContentInterceptor;

    /** Serves a page's fetch of local content (a content URI) instead of the network. */
    public interface WebFetchContentInterceptor {
        @Nullable
        WebResourceResponse intercept(@Nullable ContentResolver contentResolver, @Nullable Uri uri);
    }

    /** Gives the JS client requests from the page go to. */
    public interface JsClientProvider {
        @Nullable
        ZmJsClient getJsClient();
    }

    @Override
    public void loadUrl(@NonNull String url) {
        // Only the first URL is recorded; later loads through either overload leave homeUrl
        // unchanged.
        if (homeUrl == null) {
            homeUrl = url;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(@NonNull String url, @NonNull java.util.Map<String, String> additionalHttpHeaders) {
        if (homeUrl == null) {
            homeUrl = url;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @NonNull
    public String getHomeUrl() {
        // Before any loadUrl call this returns an empty string rather than null.
        return homeUrl == null ? "" : homeUrl;
    }

    @NonNull
    public ZmHybridProtos.PerformanceMetrics getPerformanceMetrics() {
        // The metrics carry only the two creation timestamps, both in elapsed realtime
        // milliseconds.
        return ZmHybridProtos.PerformanceMetrics.newBuilder()
                .setWebViewCreateStartTime(createStartTime)
                .setWebViewCreateEndTime(createEndTime)
                .build();
    }

    /**
     * The interceptor is only stored here; this class never calls it, and other code reads it
     * through the getter.
     */
    public void setWebFetchContentInterceptor(@Nullable WebFetchContentInterceptor interceptor) {
        this.webFetchContentInterceptor = interceptor;
    }

    @Nullable
    public WebFetchContentInterceptor getWebFetchContentInterceptor() {
        return webFetchContentInterceptor;
    }

    /** Takes the view out of its parent so it can wait, unattached, to be shown again. */
    public void prepareForReuse() {
        // Detaching first lets the same view be added to another parent later; onPause then pauses
        // the page while the view waits.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onPause();
    }

    /** After its renderer has gone (load error 30001), loads the page again. */
    public void handleRenderProcessGone() {
        reload();
    }

    /** Takes the view out of its parent, then releases it; it must not be used afterwards. */
    public void safeDestroy() {
        // The view is removed from its parent before release so destroy runs on a detached view.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        release();
    }

    /**
     * Follows the host's lifecycle: pauses and resumes the view with it and destroys it with the
     * host, unless the view was recycled meanwhile (a crashed renderer).
     */
    public static class ActivityLifecycleEventObserver implements LifecycleEventObserver {
        @NonNull
        protected final ZmSafeWebView webView;
        /**
         * Once true, every lifecycle event and every onHostDestroyed call is ignored, so the host
         * no longer pauses or destroys a view that has been handed elsewhere.
         */
        private boolean recycled = false;

        public ActivityLifecycleEventObserver(@NonNull ZmSafeWebView webView) {
            this.webView = webView;
        }

        public void setRecycled(boolean recycled) {
            this.recycled = recycled;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            if (recycled) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                webView.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                webView.onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // ON_DESTROY always passes true, so a lifecycle-driven destroy tears the view
                // down; the reuse path is reached only when onHostDestroyed(false) is called
                // directly.
                onHostDestroyed(true);
            }
        }

        /** The host is gone: the view is destroyed, or only detached when it is kept for reuse. */
        protected void onHostDestroyed(boolean destroyWebView) {
            // Checked again because this method is protected and can be called outside
            // onStateChanged.
            if (recycled) {
                return;
            }
            if (destroyWebView) {
                webView.safeDestroy();
            } else {
                webView.prepareForReuse();
            }
        }
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @NonNull
    public BuilderParams getBuilderParams() {
        return builderParams;
    }

    @NonNull
    public String getWebViewId() {
        return webViewId;
    }

    /**
     * 在 WebView 中执行 JS 代码，并输出执行结果日志
     * @param message JS代码
     */
    public void callJavascript(@NonNull final String message) {
        // The whole script text is logged before evaluation.
        ZMLog.i(LOG_TAG, "Native Call JS with message=" + message);
        // The callback only logs the value evaluateJavascript reports; the script's result never
        // reaches the caller.
        evaluateJavascript(message, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(final String result) {
                // 默认输出log即可，无任何操作
                ZMLog.i(LOG_TAG, "evaluateJavascript result =" + result);
            }
        });
    }

    /**
     * Order matters: child views go first, the clients are cleared so no callback reaches them
     * during teardown, handlers and bridges are dropped, cache (including disk files) and history
     * are cleared, and destroy comes last because the view must not be used after it.
     */
    public void release() {
        this.removeAllViews();

        this.setWebViewClient(null);
        this.setWebChromeClient(null);
        // clearHandlers drops only the JS call, page and error handlers and the JS client; the
        // remaining handlers and the settings handler stay set.
        this.builderParams.clearHandlers();

        this.removeJsInterfaces();
        this.clearCache(true);
        this.clearHistory();
        this.destroy();
    }

    public void removeJsInterfaces() {
        if (!jsInterfaceNames.isEmpty()) {
            for (String interfaceName : jsInterfaceNames) {
                // Skips a null name, which the set can hold if getInterfaceName returned null.
                if (interfaceName != null) {
                    removeJavascriptInterface(interfaceName);
                }
            }
            // Clearing the set makes a second call do nothing.
            jsInterfaceNames.clear();
        }
    }

    /**
     * 安全相关的 WebView 基础设置
     */
    public void applySecuritySettings() {
        // 设置 WebView 属性
        WebSettings settings = getSettings();
        // 如果访问的页面中使用到了 Javascript，则 WebView 必须设置支持 Javascript
        // 如有需求，请开启
        settings.setJavaScriptEnabled(false);
        // 不保存密码数据
        settings.setSavePassword(false);
        // 设置 WebView 是否支持使用屏幕控制件或手势进行缩放
        settings.setSupportZoom(true);

        // web 页面宽度 >= WebView 宽度，则 WebView 会将它缩小后显示，否则居中显示
        settings.setLoadWithOverviewMode(true);

        // 支持 viewport 标签设置的宽度
        settings.setUseWideViewPort(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // WebView 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 禁用 DOM Storage
        settings.setDomStorageEnabled(false);
        // Content URIs and file URLs are both turned off, so the page can read neither through the
        // view.
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        // 标记过期接口
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 仅在可调试构建中允许调试 WebView 内容
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // The debugging switch is static and applies to every WebView in the process; it is
            // turned on only when the app's manifest marks it debuggable and is never turned off
            // here.
            WebView.setWebContentsDebuggingEnabled(true);
        }

    }

    public void setSafeWebClient(@Nullable SafeWebClient client) {
        setWebViewClient(client);
    }

    public void setSafeWebChromeClient(@Nullable SafeWebChromeClient client) {
        setWebChromeClient(client);
    }

    @SuppressLint("JavascriptInterface")
    public void setJsInterface(@NonNull JsInterface jsClient) {
        String name = jsClient.getInterfaceName();
        // The name is recorded before adding the bridge so removeJsInterfaces can find it; adding
        // under a name already in use replaces the earlier object in the WebView.
        jsInterfaceNames.add(name);
        addJavascriptInterface(jsClient, name);
    }


    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public void goBackOrForward(int steps) {
        super.goBackOrForward(steps);
    }

    /**
     * Returns true only when one step back was actually taken.
     */
    public boolean goBackIfPossible() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void setAppId(@Nullable String appId) {
        this.appId = appId;
    }

    /**
     * Parents of this class (a SwipeRefreshLayout, a pager) are kept from taking the gestures that
     * start on this view.
     */
    public void setRequestDisallowInterceptTouchEventOfView(@Nullable Class<? extends ViewGroup> parentClass) {
        // Passing null turns the behaviour off; the class is matched with isInstance, so
        // subclasses of it match too.
        this.disallowInterceptParentClass = parentClass;
    }

    @Nullable
    private Class<? extends ViewGroup> disallowInterceptParentClass;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipe detection compares the Y at down with the Y at up. Example with a threshold of
        // 100: down at 200 and up at 350 gives dy 150, so onSwipeDown; up at 50 gives dy -150, so
        // onSwipeUp; up at 250 fires neither, and a travel exactly equal to the threshold fires
        // neither.
        if (onTouchEventListener != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchDownY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dy = event.getY() - touchDownY;
                if (dy > onTouchEventListener.getSwipeThreshold()) {
                    onTouchEventListener.onSwipeDown();
                } else if (-dy > onTouchEventListener.getSwipeThreshold()) {
                    onTouchEventListener.onSwipeUp();
                }
            }
        }
        // On each down the whole ancestor chain is walked, so every matching ancestor, not only
        // the nearest, is told; the request is repeated on every down because a gesture start
        // clears it in the parent.
        if (disallowInterceptParentClass != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                if (disallowInterceptParentClass.isInstance(parent)) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // super is always called, so the page still gets every event and the result is the
        // WebView's own.
        return super.onTouchEvent(event);
    }

    /** Told of a vertical swipe (finger travel past the threshold, in pixels) on the page. */
    public interface OnTouchEventListener {
        void onSwipeDown();

        void onSwipeUp();

        int getSwipeThreshold();
    }

    @Nullable
    private OnTouchEventListener onTouchEventListener;

    /**
     * Holds the Y of the last down seen while a listener was set, and 0 before any.
     */
    private float touchDownY;

    public void setOnTouchEventListener(@Nullable OnTouchEventListener listener) {
        onTouchEventListener = listener;
    }

    /** Whether the page can still scroll up (it is not at its top). */
    public boolean canScrollUp() {
        // A direction of -1 asks about upward scrolling, so false means the page is at its top.
        return canScrollVertically(-1);
    }

    /**
     * WebChrome 开关状态，默认关闭
     */
    public static class ChromeState {
        /**
         * Starts disabled; BuilderParams owns one instance and hands out the same object, so
         * callers change it through the getter.
         */
        private boolean enabled = false;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean getEnabled() {
            return enabled;
        }
    }

    /**
     * A plain holder of the handlers, callbacks and JS client a web client reads; it has no logic
     * of its own, and the setters from SafeWebConfig sit next to the plain ones.
     */
    public static class BuilderParams implements SafeWebConfig, JsClientProvider {
        @Nullable
        private UrlOverrideHandler urlOverrideHandler;
        @Nullable
        private FileChooserHandler fileChooserHandler;
        @Nullable
        private FullscreenViewHandler fullscreenViewHandler;
        @Nullable
        private WindowCloseCallback windowCloseCallback;
        @Nullable
        private OpenWindowCallback openWindowCallback;
        @Nullable
        private WebViewClientCallbacks clientCallbacks;

        public void setUrlOverrideHandler(@Nullable UrlOverrideHandler handler) {
            urlOverrideHandler = handler;
        }

        @Nullable
        public UrlOverrideHandler getUrlOverrideHandler() {
            return urlOverrideHandler;
        }

        public void setFileChooserHandler(@Nullable FileChooserHandler handler) {
            fileChooserHandler = handler;
        }

        @Nullable
        public FileChooserHandler getFileChooserHandler() {
            return fileChooserHandler;
        }

        public void setFullscreenViewHandler(@Nullable FullscreenViewHandler handler) {
            fullscreenViewHandler = handler;
        }

        @Nullable
        public FullscreenViewHandler getFullscreenViewHandler() {
            return fullscreenViewHandler;
        }

        public void setWindowCloseCallback(@Nullable WindowCloseCallback callback) {
            windowCloseCallback = callback;
        }

        @Nullable
        public WindowCloseCallback getWindowCloseCallback() {
            return windowCloseCallback;
        }

        public void setOpenWindowCallback(@Nullable OpenWindowCallback callback) {
            openWindowCallback = callback;
        }

        @Nullable
        public OpenWindowCallback getOpenWindowCallback() {
            return openWindowCallback;
        }

        public void setClientCallbacks(@Nullable WebViewClientCallbacks callbacks) {
            clientCallbacks = callbacks;
        }

        @Nullable
        public WebViewClientCallbacks getClientCallbacks() {
            return clientCallbacks;
        }

        @Nullable
        private JsCallHandler jsCallHandler;
        @Nullable
        private PageHandler pageHandler;
        @Nullable
        private ErrorHandler errorHandler;
        @Nullable
        private SettingsHandler settingsHandler;
        @Nullable
        private ZmJsClient jsClient;
        @NonNull
        private final ChromeState chromeState = new ChromeState();

        @Override
        @NonNull
        public ChromeState getChromeState() {
            return chromeState;
        }

        public void clearHandlers() {
            this.jsCallHandler = null;
            this.pageHandler = null;
            this.errorHandler = null;
            this.jsClient = null;
        }

        @Override
        public void setJsCallHandler(@Nullable JsCallHandler handler) {
            jsCallHandler = handler;
        }

        @Override
        public void setPageHandler(@Nullable PageHandler handler) {
            pageHandler = handler;
        }

        @Override
        public void setSettingsHandler(@Nullable SettingsHandler handler) {
            settingsHandler = handler;
        }

        @Override
        public void setErrorHandler(@Nullable ErrorHandler handler) {
            errorHandler = handler;
        }

        @Override
        public void setJsClient(@Nullable ZmJsClient client) {
            jsClient = client;
        }

        @Nullable
        public ErrorHandler getErrorHandler() {
            return errorHandler;
        }

        @Nullable
        @Override
        public ZmJsClient getJsClient() {
            return jsClient;
        }

        @Nullable
        public PageHandler getPageHandler() {
            return pageHandler;
        }

        @Nullable
        public JsCallHandler getJsCallHandler() {
            return jsCallHandler;
        }

        @Nullable
        public SettingsHandler getSettingsHandler() {
            return settingsHandler;
        }
    }
}
