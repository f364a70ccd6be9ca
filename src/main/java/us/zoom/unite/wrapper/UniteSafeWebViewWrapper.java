/*
 * Wraps one web view and one native bridge session so that page scripts, native code and the host
 * screen can reach each other. initBridge creates the session and a default URL client, and hands
 * callbackProxy to the session proxy. configureWebView installs settings, handlers, JS interfaces
 * and clients on the view. setEventCallback points callbackProxy at the real web-view operations.
 * Script messages enter through sinkJs and go to a registered JS API, then to the logic object,
 * then to the native sink. Page fetches for a picked file are answered by interceptWebFetch as
 * byte ranges, and release, uncombineInstance and releaseBridge undo the registrations.
 */
package us.zoom.unite.wrapper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.JsSinker;
import us.zoom.hybrid.safeweb.core.SafeWebChromeClient;
import us.zoom.hybrid.safeweb.core.SafeWebClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.funcs.FileChooserHandler;
import us.zoom.hybrid.safeweb.funcs.FullscreenViewHandler;
import us.zoom.hybrid.safeweb.funcs.OpenWindowCallback;
import us.zoom.hybrid.safeweb.funcs.UrlOverrideHandler;
import us.zoom.hybrid.safeweb.funcs.WindowCloseCallback;
import us.zoom.hybrid.safeweb.jsbridge.DelegatingJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.NormalJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.SystemConfigJsInterface;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.FileIOUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.unite.base.IFilePickerCallback;
import us.zoom.unite.base.PermissionCallback;
import us.zoom.unite.base.WebViewBridge;
import us.zoom.unite.base.WebViewCallback;
import us.zoom.unite.base.WebViewListener;
import us.zoom.unite.jni.DelegateProvider;
import us.zoom.unite.jni.Session;
import us.zoom.unite.jni.WebViewManager;
import us.zoom.unite.jsapi.JsApi;
import us.zoom.unite.jsapi.UniteJsApiRegister;
import us.zoom.unite.logic.IUniteLogic;

/**
 * Serves as the URL, window-close, file-chooser, fullscreen and JS sink handler for the view it
 * configures. It is also the WebViewCallback that the delegate registry is given under the session
 * id.
 */
public class UniteSafeWebViewWrapper
    implements
    UrlOverrideHandler,
    WindowCloseCallback,
    FileChooserHandler,
    FullscreenViewHandler,
    JsSinker,
    WebViewCallback {

    private static final String TAG = "UniteSafeWebViewWrapper";

    /**
     * Set by createSafeWebView and reused by insertWebView when reuse is asked for; null until
     * then, or when creation failed on the first try.
     */
    @Nullable
    protected ZmSafeWebView webView;
    /**
     * Native session. initBridge creates it only while it is null, so each method that uses it
     * checks for null first.
     */
    @Nullable
    protected Session uniteBridge;
    @NonNull
    protected IUniteLogic uniteLogic;
    /**
     * Created lazily by setEventCallback, so repeated calls subscribe the same listener object;
     * release removes it.
     */
    @Nullable
    private TimeFormatListener timeFormatListener;
    /**
     * Built in initBridge from the session. It is used when the logic supplies no client, and is
     * also handed to a UniteBaseWebClient as its default.
     */
    @Nullable
    private UniteDefaultWebClient defaultWebClient;
    /**
     * Sits in front of the real WebViewBridge. The session proxy gets this object in initBridge,
     * before any target exists, so native calls made before setEventCallback reach an empty proxy.
     */
    @NonNull
    private final DelegatingCallback callbackProxy;

    /**
     * Picks the URL handler, preferring the logic's own over the default. If that handler can take
     * a fallback, it gets the default client. The method then registers this wrapper for the
     * session id and stores the handler and the logic's JS client in the view's builder params.
     */
    public void bindWebView(@NonNull ZmSafeWebView zmSafeWebView) {
        UrlOverrideHandler webClient = resolveWebClient(uniteLogic);
        if (webClient instanceof UniteBaseWebClient && defaultWebClient != null) {
            ((UniteBaseWebClient)webClient).setDefaultClient(
                defaultWebClient);
        }

        // Web call back register.
        if (uniteBridge != null) {
            DelegateProvider.getDelegate().registerCallback(uniteBridge.getSessionId(), this);
        }

        // resolveWebClient returns null when initBridge has not run and the logic has no client of
        // its own.
        zmSafeWebView.getBuilderParams().setUrlOverrideHandler(webClient);
        zmSafeWebView.getBuilderParams().setJsClient(uniteLogic.getJsClient());
    }


    /**
     * The file chooser, fullscreen and URL handlers are stored in the builder params first. The
     * NormalJsInterface, SafeWebClient and SafeWebChromeClient below are each given those same
     * params.
     */
    public void configureWebView(@NonNull ZmSafeWebView zmSafeWebView) {
        zmSafeWebView.applySecuritySettings();
        // JavaScript and DOM storage are enabled after applySecuritySettings, so these two
        // settings end up as set here whatever that call chose.
        zmSafeWebView.getSettings().setJavaScriptEnabled(true);
        zmSafeWebView.getSettings().setDomStorageEnabled(true);
        zmSafeWebView.getBuilderParams().setFileChooserHandler((FileChooserHandler)this);
        zmSafeWebView.getBuilderParams().setFullscreenViewHandler((FullscreenViewHandler)this);

        bindWebView(zmSafeWebView);
        zmSafeWebView.setJsInterface(
            DelegatingJsInterface.wrap(new NormalJsInterface(
                zmSafeWebView,
                zmSafeWebView.getBuilderParams(),
                false)));
        // Adds a second interface for system configuration next to the delegating one.
        zmSafeWebView.setJsInterface(SystemConfigJsInterface.create());

        zmSafeWebView.setSafeWebClient(createWebClient(zmSafeWebView));
        zmSafeWebView.setSafeWebChromeClient(new SafeWebChromeClient(zmSafeWebView.getBuilderParams()));
        // Page fetches of content URIs are routed through interceptWebFetch below.
        zmSafeWebView.setWebFetchContentInterceptor(
            this::interceptWebFetch
        );

        // Support multiple windows when the logic allows opening windows.
        if(uniteLogic.isWindowOpenEnabled()){
            zmSafeWebView.getSettings().setSupportMultipleWindows(true);
            zmSafeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            zmSafeWebView.getBuilderParams().setWindowCloseCallback((WindowCloseCallback) uniteLogic);
            zmSafeWebView.getBuilderParams().setOpenWindowCallback((OpenWindowCallback) uniteLogic);
        }
    }

    /**
     * Makes eventCallback the target of callbackProxy. If a session exists, it also registers this
     * wrapper for the session id and subscribes the single TimeFormatListener to system-config
     * changes. Calling it again replaces the target and adds the same listener object once more.
     */
    public void setEventCallback(@NonNull WebViewBridge eventCallback) {
        callbackProxy.setTarget(eventCallback);

        // Web call back register.
        if (uniteBridge != null) {
            DelegateProvider.getDelegate().registerCallback(uniteBridge.getSessionId(), this);

            if (timeFormatListener == null) {
                timeFormatListener = new TimeFormatListener(uniteBridge);
            }
            HybridServices.getSystemConfig().addListener(timeFormatListener);
        }
    }

    /**
     * Passes the init parameters to the session proxy. Only a result of 0 tells the sink the
     * instance was created. Without a session, 12 is returned and nothing is called.
     */
    public int combineInit(@NonNull ZmHybridProtos.UnifyWebViewInitPara initPara) {
        if (uniteBridge != null) {
            int ret = uniteBridge.getProxy().combine(initPara);
            if (ret == 0) {
                uniteBridge.getSink().onInstCreated(true);
            }
            return ret;
        }

        return 12;
    }

    /**
     * Runs the foreground-lifecycle script in the page through callbackProxy, so it is dropped
     * while no target is set. A null or empty script runs nothing.
     */
    public void updateHomeUrl() {
        String url = HybridServices.getLifecycleManager().pageEnterForegroundMessage().getScript();
        if (!StringUtils.isEmptyOrNull(url)) {
            callbackProxy.executeJavascript(url);
        }
    }

    /**
     * When enableReuse is true and a view already exists, that same view is inserted again;
     * otherwise a new view is created. webView may still be null when it reaches
     * insertWebViewLayout if the first creation failed.
     */
    public void insertWebView(@NonNull Context context, boolean enableReuse) {
        if (!enableReuse || webView == null) {
            webView = createSafeWebView(context);
        }
        uniteLogic.insertWebViewLayout(webView);
    }

    /**
     * Wraps the context in a MutableContextWrapper, whose base context can be swapped later. If
     * construction throws, a toast is shown and the previous value of webView, possibly null, is
     * returned.
     */
    @Nullable
    public ZmSafeWebView createSafeWebView(@NonNull Context context) {

        try {
            webView = new ZmSafeWebView(new MutableContextWrapper(context));
        } catch (Exception e) {
            uniteLogic.showToast(IUniteLogic.ToastType.CREATE_WEBVIEW_ERROR);
        }
        return webView;

    }


    /**
     * Subclasses SafeWebClient only to log each intercepted request before the base behavior runs.
     */
    @NonNull
    private SafeWebClient createWebClient(@NonNull ZmSafeWebView zmSafeWebView) {
        return new SafeWebClient(zmSafeWebView.getBuilderParams()) {
            @Nullable
            @Override
            @SuppressLint("Recycle")
            public WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest request) {
                LogHelper.info(TAG, "shouldInterceptRequest in WebView client");
                return super.shouldInterceptRequest(view, request);
            }
        };
    }

    /**
     * Answers a page fetch for a picked file with a byte range. It answers only when the URI's
     * last path segment equals the pending picker path and a session exists; returning null lets
     * the web view load the URI normally. pathId is resolved to a file path by the sink, and
     * rangeStart and rangeEnd are clamped. The content is then opened through the picker's content
     * URI.
     */
    private WebResourceResponse interceptWebFetch(ContentResolver contentResolver, Uri uri) {
        if (contentResolver == null || uri == null) {
            return null;
        }
        LogHelper.info(TAG, "interceptWebFetchContentIfNeeded, url: %s", uri.toString());

        String fileName = HybridServices.getFilePickerManager().getPendingPath();
        if (StringUtils.isEmptyOrNull(fileName)) {
            return null;
        }
        String lastPathSegment = uri.getLastPathSegment();
        if(!fileName.equals(lastPathSegment)) {
            return null;
        }

        // A missing session also gives null rather than an error response, because the file path
        // lookup below needs the session's sink.
        if (uniteBridge == null) {
            return null;
        }

        String pathId = uri.getQueryParameter("pathId");
        String filePath = uniteBridge.getSink().onGetFilePickerFilePath(pathId);
        if (StringUtils.isEmptyOrNull(filePath)) {
            return new WebResourceResponse("", "", 404, "File is not found, invalid file ID", null, null);
        }

        String rangeStartStr = uri.getQueryParameter("rangeStart");
        String rangeEndStr = uri.getQueryParameter("rangeEnd");
        // Both values default to 0. A missing or non-numeric value makes parseInt throw, which
        // leaves that value, and any after it, at 0. Example: rangeStart=5 with rangeEnd missing
        // gives start 5 and end 0.
        int start = 0;
        int end = 0;
        try {
            start = Integer.parseInt(rangeStartStr != null ? rangeStartStr : "");
            end = Integer.parseInt(rangeEndStr != null ? rangeEndStr : "");
        } catch (NumberFormatException e) {
            LogHelper.error(TAG, "Invalid region start/end parameter: startRegion(%s), endRegion(%s)", rangeStartStr, rangeEndStr);
        }

        // A negative start becomes 0, and an end below start becomes start. In the example, end
        // becomes 5, the length is 0, and the request gets a 400.
        if (start < 0) start = 0;
        if (end < start) end = start;

        LogHelper.info(TAG, "Request: start(%d), end(%d)", start, end);
        if (end - start == 0) {
            return new WebResourceResponse("", "", 400, "Invalid range parameters", null, null);
        }

        String mimeType = "";
        InputStream dataStream = null;
        // The picker maps the native file path to a content URI that the resolver can open.
        Uri contentUri = HybridServices.getFilePickerManager().getUriForPath(filePath);
        if (contentUri == null || contentUri.toString().isEmpty()) {
            return new WebResourceResponse("", "", 404, "Content is not found", null, null);
        }

        try {
            dataStream = contentResolver.openInputStream(contentUri);
            if (dataStream == null) {
                return new WebResourceResponse("", "", 404, "Can't open stream", null, null);
            }

            mimeType = contentResolver.getType(contentUri);
            // available() is used as the file size. A value of 0 or less is only logged, and the
            // range checks below still run against it.
            int fileSize = dataStream.available();
            if (fileSize <= 0) {
                LogHelper.error(TAG, "Invalid available size: %d", fileSize);
            }
            LogHelper.info(TAG, "File Size: %d", fileSize);

            // Example: rangeStart=100 and rangeEnd=5000 with 3000 bytes available. start stays
            // 100, end is cut to 3000, and 100 bytes are skipped. A start of 3500 would get a 400
            // here.
            if (start > fileSize) {
                FileIOUtils.closeQuietly(dataStream);
                return new WebResourceResponse(mimeType, "", 400, "Invalid range parameters: rangeStart", null, null);
            }
            if (end > fileSize) {
                end = fileSize;
            }
            // A start equal to the size leaves an empty range once end is cut. For example, start
            // 3000 with size 3000 gives a length of 0.
            if (end - start == 0) {
                FileIOUtils.closeQuietly(dataStream);
                return new WebResourceResponse(mimeType, "", 400, "Invalid range parameters", null, null);
            }

            // Moves the stream to start. skipNBytes throws when fewer bytes remain, which lands in
            // the IOException branch as a 500. On the other path, skip may move fewer bytes, and
            // that shortfall is only logged.
            if (start > 0) {
                if (ZmOsUtils.isAtLeastU()) {
                    LogHelper.info(TAG, "skipNBytes: %d", start);
                    dataStream.skipNBytes(start);
                } else {
                    long ret = dataStream.skip(start);
                    LogHelper.info(TAG, "skip: %d", start);
                    if (ret != start) {
                        LogHelper.error(TAG, "Skip: %d - %d", start, ret);
                    }
                }
            }

        } catch (FileNotFoundException e) {
            LogHelper.error(TAG, "File is not found");
            FileIOUtils.closeQuietly(dataStream);
            return new WebResourceResponse("", "", 404, "File is not found", null, null);
        } catch (IOException e) {
            LogHelper.error(TAG, "Read file error");
            FileIOUtils.closeQuietly(dataStream);
            return new WebResourceResponse("", "", 500, "Read file error", null, null);
        }

        // The range is reported in custom headers, and the body is the stream from start onward.
        // The open stream is handed to the web view inside the response and is not closed here.
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("range-start", String.valueOf(start));
        mHeaders.put("range-end", String.valueOf(end));
        LogHelper.info(TAG, "Response: start(%d), end(%d)", start, end);

        return new WebResourceResponse(mimeType, "", 200, "Success", mHeaders,
            dataStream);
    }

    /**
     * The fullscreen video view comes from the play manager rather than from this wrapper.
     */
    @Nullable
    @Override
    public View getVideoView() {
        return HybridServices.getPlayManager().getVideoView();
    }


    /**
     * Prefers the logic's own client and falls back to defaultWebClient, which is null before
     * initBridge.
     */
    @Nullable
    private UrlOverrideHandler resolveWebClient(@NonNull IUniteLogic uniteLogic) {
        UrlOverrideHandler overrideHandler = uniteLogic.getNewWebClient();
        if (overrideHandler == null) {
            overrideHandler = defaultWebClient;
        }
        return overrideHandler;
    }

    /**
     * Handles a script message in three stages: a registered JS API named by functionName, then
     * the logic's interceptSinkJs, then forwarding to the native sink. A request missing its
     * request id, bridge id or message gets a status-0 response.
     */
    @NonNull
    @Override
    public JsResponse sinkJs(@NonNull ZmJsRequest request) {
        JsResponse.JsResponseBuilder builder = new JsResponse.JsResponseBuilder();
        JsResponse defaultResponse = builder.setStatus(0).build();

        String bridgeId = request.getBridgeId();
        String nJsreqid = request.getReqId();
        String jsonString = request.getMessage();
        if (nJsreqid == null
            || bridgeId == null
            || jsonString == null) {
            return defaultResponse;
        }
        SinkJsResult result = parseJsRequest(bridgeId, jsonString);
        // JsAPI result
        if (SinkJsResult.isHandled(result)) {
            JsResponse response = SinkJsResult.getResponse(result);
            if (response != null) {
                return response;
            }
        }

        result = interceptSinkJs(request);
        // Forward unhandled messages to the native side
        if (!SinkJsResult.isHandled(result) && uniteBridge != null)  {
            uniteBridge.getSink().onRecvWebMessage(jsonString, nJsreqid);
            return defaultResponse;
        }

        // Response for JS
        JsResponse response = SinkJsResult.getResponse(result);
        if (response != null) {
            return response;
        }

        return defaultResponse;

    }

    /**
     * Expects a JSON object with functionName and an optional params object. A parse failure is
     * reported and treated as unhandled. A missing functionName becomes an empty string, which
     * must then match a register.
     */
    @NonNull
    private SinkJsResult parseJsRequest(@NonNull String bridgeId, @NonNull String params) {
        try {
            JSONObject paramsJSON = new JSONObject(params);
            String functionName = paramsJSON.optString("functionName");
            JSONObject paramsData = paramsJSON.optJSONObject("params");
            return invokeJsApi(bridgeId, functionName, paramsJSON, paramsData);
        } catch (JSONException e) {
            ErrorReporter.logThrowable(e);
        }
        return new SinkJsResult(false, null);
    }

    /**
     * Calls execute for the response, then dispatch with the same bridge id and params. A name
     * with no register is unhandled. Any API that is found counts as handled, even if execute
     * returns null.
     */
    @NonNull
    private SinkJsResult invokeJsApi(@NonNull String bridgeId, @NonNull String name, @NonNull JSONObject json, @Nullable JSONObject data) throws JSONException {
        UniteJsApiRegister apiRegister = UniteJsApiRegister.getRegister(name);
        if (apiRegister == null) {
            return new SinkJsResult(false, null);
        }
        JsApi jsApi = apiRegister.getJsApi();
        JsResponse response = jsApi.execute(json, data);
        jsApi.dispatch(bridgeId, data);
        return new SinkJsResult(true, response);
    }

    /**
     * Same as updateHomeUrl, but runs the background-lifecycle script.
     */
    public void updateUrl() {
        String url = HybridServices.getLifecycleManager().pageEnterBackgroundMessage().getScript();
        if (!StringUtils.isEmptyOrNull(url)) {
            callbackProxy.executeJavascript(url);
        }
    }

    /**
     * Without a session the foreground change is not reported.
     */
    public void switchFrontBack(boolean isFront) {
        if (uniteBridge != null) {
            uniteBridge.getSink().onSwitchFrontBack(isFront);
        }
    }

    /**
     * Nothing is shown when the fragment has no activity.
     */
    @Override
    public void onShowCustomView(@NonNull View view,
        @NonNull WebChromeClient.CustomViewCallback customViewCallback) {
        FragmentActivity activity = uniteLogic.getFragment().getActivity();
        if (activity == null) {
            return;
        }
        HybridServices.getPlayManager().enterFullscreen(activity, view, customViewCallback);
    }

    /**
     * A missing activity, or any result other than RESULT_OK, passes null to the selector
     * manager's pending file chooser callback. Otherwise the selector manager handles the result.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        FragmentActivity activity = uniteLogic.getFragment().getActivity();
        if (activity == null || resultCode != Activity.RESULT_OK) {
            fileChooserCallback(null);
            return;
        }
        HybridServices.getSelectorManager().onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * The selector manager and the file picker manager both receive the same result. Nothing is
     * delivered while the fragment has no activity.
     */
    public void handlePermissionResult(int requestCode,  @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (uniteLogic.getFragment().getActivity() == null) {
            return;
        }
        HybridServices.getSelectorManager().onPermissionsResult(uniteLogic.getFragment(), requestCode, permissions, grantResults);
        HybridServices.getFilePickerManager().onPermissionsResult(uniteLogic.getFragment(), requestCode, permissions, grantResults);
    }

    /**
     * Native-driven picking uses the logic's hybrid permission and returns the picker manager's
     * answer.
     */
    @Override
    public boolean onFilePicked(
        int requestCode, boolean multiSelection, int allowSelectionSource,
        IFilePickerCallback callback) {
        return HybridServices.getFilePickerManager().startPicking(uniteLogic.getFragment(), requestCode, multiSelection, allowSelectionSource, uniteLogic.getUnifyHybridPermission(), callback);
    }

    @Override
    public boolean shouldInterruptDownload(String url) {
        HybridServices.getFilePickerManager().isFileAvailable(url);
        return true;
    }

    /**
     * uniteLogic is required. The session and view are created later, by initBridge and by
     * insertWebView or createSafeWebView.
     */
    public UniteSafeWebViewWrapper(@NonNull IUniteLogic uniteLogic) {
        this.uniteLogic = uniteLogic;
        this.callbackProxy = new DelegatingCallback();
    }

    /**
     * Empty until initBridge creates a session.
     */
    @NonNull
    public String getBridgeId() {
        if (uniteBridge == null) {
            return "";
        }
        return uniteBridge.getSessionId();
    }

    @Nullable
    public ZmSafeWebView getWebView() {
        return webView;
    }

    /** The id of the wrapped web view, empty while there is none. */
    @NonNull
    public String getWebViewId() {
        return webView != null ? webView.getWebViewId() : "";
    }

    /**
     * Returns early when the fragment has no activity, the same as onShowCustomView.
     */
    @Override
    public void onHideCustomView() {
        FragmentActivity activity = uniteLogic.getFragment().getActivity();
        if (activity == null) {
            return;
        }
        HybridServices.getPlayManager().exitFullscreen(activity);
    }

    @Override
    public void fileChooserCallback(@Nullable Uri[] uris) {
        HybridServices.getSelectorManager().fileChooserCallback(uris);
    }

    /**
     * Returns the single observer kept for this session id, creating it on the first call; returns
     * null without a session.
     */
    @Nullable
    public TimeZoneObserver getTimeZoneObserver() {
        if (uniteBridge == null) {
            return null;
        }
        return TimeZoneObserver.forBridge(uniteBridge);
    }

    /**
     * The session's sink, which also receives forwarded JS messages and lifecycle events.
     */
    @Nullable
    public WebViewListener getCallbackHandler() {
        if (uniteBridge == null) {
            return null;
        }
        return uniteBridge.getSink();
    }

    /**
     * Page-initiated file choice uses the logic's plain permission, while onFilePicked uses its
     * hybrid permission.
     */
    @Override
    public void handleFileChooser(@NonNull ValueCallback<Uri[]> callback,
        @NonNull WebChromeClient.FileChooserParams params) {
        HybridServices.getSelectorManager().startPicking(
            uniteLogic.getFragment(), uniteLogic.getPermission(), callback, params);
    }

    /**
     * Runs once: while a session exists, later calls do nothing. callbackProxy is handed to the
     * proxy here, before any target exists.
     */
    public void initBridge() {
        if (uniteBridge == null) {
            uniteBridge = WebViewManager.getInstance().createSession();
            defaultWebClient = new UniteDefaultWebClient(uniteBridge);
            uniteBridge.getProxy().init(callbackProxy);
        }
    }

    /**
     * Second stage of sinkJs; the logic object decides whether it handled the request.
     */
    @NonNull
    public SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
        return uniteLogic.interceptSinkJs(request);
    }

    public void attachFragment() {
        HybridServices.getFilePickerManager().closePicker(uniteLogic.getFragment());
    }

    public void detachFragment() {
        HybridServices.getFilePickerManager().openPicker(uniteLogic.getFragment());
    }

    /**
     * Clears the target and the callback registration and removes the time format listener. The
     * session stays in the manager; releaseBridge removes it.
     */
    public void release() {
        callbackProxy.clearTarget();

        if (uniteBridge != null) {
            DelegateProvider.getDelegate().unregisterCallback(uniteBridge.getSessionId());
        }

        if (timeFormatListener != null) {
            HybridServices.getSystemConfig().removeListener(timeFormatListener);
        }
    }

    /**
     * The sink hears of the destruction before the proxy uncombines, the reverse of the order in
     * combineInit.
     */
    public void uncombineInstance() {
        if (uniteBridge != null) {
            uniteBridge.getSink().onInstDestroyed();
            uniteBridge.getProxy().uncombine();
        }
    }

    /**
     * Clears the target and the registration as release does, then removes the session from the
     * manager. The time format listener is not touched here.
     */
    public void releaseBridge() {
        if (uniteBridge != null) {
            callbackProxy.clearTarget();
            DelegateProvider.getDelegate().unregisterCallback(uniteBridge.getSessionId());
            WebViewManager.getInstance().removeSession(uniteBridge);
        }
    }

    @Override
    public void onWindowClosed() {
        uniteLogic.onWindowClosed();
    }

    /**
     * Pairs whether a stage handled a JS request with the response for the page. The response may
     * be null even when the request was handled.
     */
    public static class SinkJsResult {
        private boolean handled;
        @Nullable
        private JsResponse response;

        public SinkJsResult(boolean isHandled, @Nullable JsResponse jsResponse) {
            this.handled = isHandled;
            this.response = jsResponse;
        }

        /**
         * The static accessors take the result as an argument, so a null result throws.
         */
        public static boolean isHandled(SinkJsResult result) {
            return result.handled;
        }

        public static JsResponse getResponse(SinkJsResult result) {
            return result.response;
        }
    }

    /**
     * The int type from the event is not used. The sink is told whether the app context currently
     * uses 24-hour format.
     */
    public static class TimeFormatListener implements us.zoom.hybrid.misc.TimeFormatListener {
        @NonNull
        private final Session bridge;

        public TimeFormatListener(@NonNull Session bridge) {
            this.bridge = bridge;
        }

        @Override
        public void onTimeFormatChanged2(int type) {
            bridge.getSink().onTimeFormatChanged(DateFormat.is24HourFormat(AppContextHelper.getAppContext()));
        }
    }

    /**
     * Keeps one observer per session id in a static map, shared across wrappers, until unregister
     * removes it.
     */
    public static class TimeZoneObserver {
        @NonNull
        private static final Map<String, TimeZoneObserver> instances = new HashMap<>();

        @NonNull
        private final Session bridge;

        @Nullable
        private TimeZoneObserver.TimeZoneReceiver receiver;

        public static TimeZoneObserver forBridge(Session bridge) {
            return obtainForBridge(bridge);
        }

        /**
         * Because the map is checked with containsKey and then a null check, a null value stored
         * in the map is also replaced by a new observer.
         */
        @NonNull
        private static TimeZoneObserver obtainForBridge(@NonNull Session bridge) {
            TimeZoneObserver observer = null;
            String bridgeId = bridge.getSessionId();
            if (instances.containsKey(bridgeId)) {
                observer = instances.get(bridgeId);
            }
            if (observer == null) {
                observer = new TimeZoneObserver(bridge);
                instances.put(bridgeId, observer);
            }
            return observer;
        }

        /**
         * Unregisters the receiver only when register set one, then drops the observer from the
         * map, so the next forBridge call creates a fresh one.
         */
        public void unregister() {
            Context context = AppContextProvider.getAppContext();
            if (context != null && receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
            instances.remove(bridge.getSessionId());
        }

        /**
         * Listens for ACTION_TIMEZONE_CHANGED on the app context. Each call creates a new receiver
         * and stores it in receiver. Nothing is registered when no app context is available.
         */
        public void register() {
            Context context = AppContextProvider.getAppContext();
            if (context == null) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);

            receiver = new TimeZoneReceiver();
            if (ZmOsUtils.isAtLeastU()) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }

        private TimeZoneObserver(@NonNull Session bridge) {
            this.bridge = bridge;
        }

        public class TimeZoneReceiver extends BroadcastReceiver {
            private TimeZoneReceiver() {
            }

            /**
             * Reads the new default zone and its offset at the current moment, daylight time
             * included, and reports both to the session's sink. Example: an offset of -18000000 ms
             * divided by 60000 is sent as -300 minutes.
             */
            @Override
            public void onReceive(@NonNull Context context, @NonNull Intent intent) {
                String timeZoneId = TimeZone.getDefault().getID();

                WebViewListener callback = TimeZoneObserver.this.bridge.getSink();
                Calendar now = Calendar.getInstance();
                long timeInMillis = now.getTimeInMillis();
                // Offset is reported in minutes
                callback.onTimeZoneChanged(timeZoneId, TimeZone.getTimeZone(timeZoneId).getOffset(timeInMillis) / 60000);
            }
        }
    }

    /**
     * Each forwarding method checks target first, so calls made before setTarget or after
     * clearTarget do nothing. Getters return empty strings, false, or empty protobuf messages
     * instead.
     */
    public static class DelegatingCallback implements WebViewBridge {
        @Nullable
        private WebViewBridge target;

        private DelegatingCallback() {
        }

        public void setTarget(@NonNull WebViewBridge target) {
            this.target = target;
        }

        @Override
        public void navigate(@NonNull ZmHybridProtos.NavigateParam param) {
            if (target != null) {
                target.navigate(param);
            }
        }

        @Override
        public void navigateWithDomains(
                @NonNull ZmHybridProtos.NavigateParamWithDomains paramsWithDomains) {
            if (target != null) {
                target.navigateWithDomains(paramsWithDomains);
            }
        }

        @Override
        public void refresh() {
            if (target != null) {
                target.refresh();
            }
        }

        @Override
        public void executeJavascript(@NonNull String jsCommand) {
            if (target != null) {
                target.executeJavascript(jsCommand);
            }
        }

        @Override
        @NonNull
        public String getUrl() {
            if (target != null) {
                return target.getUrl();
            }
            return "";
        }

        @Override
        @NonNull
        public String getHomeUrl() {
            if (target != null) {
                return target.getHomeUrl();
            }
            return "";
        }

        @Override
        public void setEnableInspect(boolean enable) {

        }

        @Override
        public void setAllowDomainList(@NonNull String[] domainList) {
            if (target != null) {
                target.setAllowDomainList(domainList);
            }
        }

        @Override
        public void setZmdfFolderMap(@NonNull String relativePath,
                                     @NonNull String virtualPath,
                                     @NonNull String token) {
            if (target != null) {
                target.setZmdfFolderMap(relativePath, virtualPath, token);
            }
        }

        @Override
        public void loadLocalPath(@NonNull ZmHybridProtos.LocalPathInfo info) {
            if (target != null) {
                target.loadLocalPath(info);
            }
        }

        @Override
        public void setBackgroundColor(@ColorInt int color) {
            if (target != null) {
                target.setBackgroundColor(color);
            }
        }

        @Override
        public void showErrorPage(@NonNull ZmHybridProtos.ShowErrorPageParam param) {
            if (target != null) {
                target.showErrorPage(param);
            }
        }

        @Override
        @NonNull
        public String openUrlInNewWindow(
                @NonNull ZmHybridProtos.OpenUrlWithNewWindowParam param) {
            if (target != null) {
                return target.openUrlInNewWindow(param);
            }
            return "";
        }

        @Override
        public void addOrUpdateCookie(@NonNull String cookieKey, @NonNull String value,
                                      @NonNull String sameSite,
                                      @NonNull String domain,
                                      boolean httpOnly, boolean secure) {
            if (target != null) {
                target.addOrUpdateCookie(cookieKey, value, sameSite, domain, httpOnly, secure);
            }
        }

        @Override
        public void deleteCookie(@NonNull String cookieKey, @NonNull String urlString,
                                 @NonNull String domainString) {
            if (target != null) {
                target.deleteCookie(cookieKey, urlString, domainString);
            }
        }

        @Override
        public void clearAllCookies() {
            if (target != null) {
                target.clearAllCookies();
            }
        }

        @Override
        public boolean resetPermission(String[] s, PermissionCallback permissionCallback) {
            if (target != null) {
                return target.resetPermission(s, permissionCallback);
            }
            return false;
        }

        @Override
        public boolean queryPermission(String[] s, PermissionCallback permissionCallback) {
            if (target != null) {
                return target.queryPermission(s, permissionCallback);
            }
            return false;
        }

        @Override
        public void setNavigateUrlVerifyResult(@NonNull String messageId, @NonNull String url,
                                               boolean allowIt) {
            if (target != null) {
                target.setNavigateUrlVerifyResult(messageId, url, allowIt);
            }
        }

        @NonNull
        @Override
        public ZmHybridProtos.PerformanceMetrics getPerformanceMetrics2() {
            if (target != null) {
                return target.getPerformanceMetrics2();
            }
            return ZmHybridProtos.PerformanceMetrics.newBuilder().build();
        }

        @Override
        @NonNull
        public ZmHybridProtos.HttpsHeaders getCommonRequestHeaderMap() {
            if (target != null) {
                return target.getCommonRequestHeaderMap();
            }
            return ZmHybridProtos.HttpsHeaders.newBuilder().build();
        }

        /**
         * Called by release and releaseBridge.
         */
        public void clearTarget() {
            this.target = null;
        }

        @Override
        public void startCapture(int format, long maxWidth, long maxHeight) {
            if (target != null) {
                target.startCapture(format, maxWidth, maxHeight);
            }
        }

        @Override
        public void stopCapture() {
            if (target != null) {
                target.stopCapture();
            }
        }
    }
}
