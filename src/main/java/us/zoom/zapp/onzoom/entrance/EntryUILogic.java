/*
 * Runs a fragment that hosts a web page with a title bar, a progress bar and a JS bridge.
 * createView builds the views and the JS client, whose sinker sends page messages to
 * EntryJsApiHandler, and then binds view models. It must run before any load, because loading
 * needs webView. checkZakAndLoad loads at once when the current ZAK is valid. Otherwise it arms a
 * 10-second timeout toast and waits for EntryViewModel to report a refreshed value, which cancels
 * the timeout and loads. Fragment lifecycle calls forward here: they tell the page it is appearing
 * or disappearing, switch status-bar rendering, and tear everything down in onDestroy.
 */
package us.zoom.zapp.onzoom.entrance;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.DigitalSignageZakManager;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.utils.RequestBuilder2;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.config.ConfigSource;
import us.zoom.hybrid.cookie.CookieManager2;
import us.zoom.hybrid.cookie.RealCookie;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.JsSinker;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface;
import us.zoom.hybrid.safeweb.jsbridge.Native2JsScripts;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.interfaces.BackPressListener;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.onzoom.OnZoomViewModel;
import us.zoom.zapp.onzoom.common.JsMessageHandler;
import us.zoom.zapp.onzoom.common.ZECommonWebView;
import us.zoom.zapp.onzoom.common.ZEJsApiRegister;
import us.zoom.zapp.onzoom.common.jsapi.FilteredObserver;
import us.zoom.zapp.onzoom.titlebar.AbsOnZoomTitleBar;
import us.zoom.zapp.onzoom.titlebar.AicInPersonTitleBar;
import us.zoom.zapp.view.ZappView;

public final class EntryUILogic
    implements ZappView,
    WebViewClientCallbacks,
    BackPressListener {

    private static final String TAG = "ZEEntryUILogic";
    /**
     * Milliseconds to wait for a refreshed ZAK before the timeout toast is shown: 10000 ms is 10
     * s.
     */
    private static final int REFRESH_TIMEOUT_MS = 10000;
    @NonNull
    private final Fragment fragment;
    @Nullable
    private ZmJsClient jsClient;
    @Nullable
    private ZECommonWebView webView;
    @Nullable
    private SwipeRefreshLayout refreshLayout;
    @Nullable
    private ProgressBar progressBar;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable timeoutRunnable = () -> {
        this.showUrlTimeoutError();
    };
    @Nullable
    private AicInPersonTitleBar titleBar;

    public EntryUILogic(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * If construction throws, a toast is shown and webView stays null. bindViewModels then skips
     * the web subscriptions, and loads return early.
     */
    private void initWebView(@NonNull FrameLayout frameLayout) {
        try {
            this.webView = new ZECommonWebView(frameLayout.getContext());
        } catch (Exception e) {
            ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
            return;
        }
        this.webView.setupWebView();
        // The container is cleared first so the one web view fills it at MATCH_PARENT.
        frameLayout.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(this.webView, params);
    }

    /**
     * All subscriptions end with the fragment lifecycle. The common view-model event and the
     * page's reload-URL API both lead to checkZakAndLoad.
     */
    private void bindViewModels() {
        OnZoomViewModel commonViewModel = new ViewModelProvider(this.fragment).get(OnZoomViewModel.class);
        commonViewModel.getEvent().subscribe(this.fragment, (Observer<Object>) (o) -> {
            this.checkZakAndLoad();
        });
        // The web-side subscriptions and the ZAK listener are set up only when the web view was
        // created.
        if (this.webView != null) {
            String webViewId = this.webView.getWebViewId();
            EntryJsApiHandler commonLogic = new ViewModelProvider(this.fragment).get(EntryJsApiHandler.class);
            // FilteredObserver passes on only the results tagged with this web view's id, so
            // reload requests from other web views are ignored.
            ZEJsApiRegister.CALL_NATIVE_RELOAD_URL
                .getJsApi()
                .getResultLiveData()
                .subscribe(this.fragment, new FilteredObserver(webViewId, (Observer<String>) (o) -> {
                    this.checkZakAndLoad();
                }));
            EntryViewModel entryViewModel = new ViewModelProvider(this.fragment).get(EntryViewModel.class);
            // onDestroy removes this same instance, which ViewModelProvider returns again while
            // the fragment's store lives.
            DigitalSignageZakManager.InstanceHolder.getInstance().addListener(entryViewModel);
            // Failure codes are only logged through ZakRefreshObserver. A pending timeout is left
            // armed.
            entryViewModel.getErrorLiveData().subscribe(this.fragment, new ZakRefreshObserver());
            entryViewModel.getUrlLiveData().subscribe(this.fragment, (url) -> {
                this.onZakRefreshed(url);
            });
        }
    }

    /**
     * Static entry point for ZakRefreshObserver. A failure only writes a log line, so the timeout
     * toast stays the visible signal.
     */
    public static void onZakRefreshFailed(Integer error) {
        logZakRefreshError(error);
    }

    private static void logZakRefreshError(Integer error) {
        LogHelper.error("ZEEntryUILogic", "ZAK refresh error:" + error);
    }

    /**
     * The timeout is cancelled first so the error toast cannot follow a successful refresh. The
     * page URL still comes from the fragment arguments, not from this value.
     */
    private void onZakRefreshed(String url) {
        handler.removeCallbacks(timeoutRunnable);
        this.loadUrlWithParams();
    }

    /**
     * Runs when the timeout fires: it asks the title bar to update its chevron, then shows a long
     * toast.
     */
    private void showUrlTimeoutError() {
        if (titleBar != null) {
            titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON);
        }
        ToastUtils.show(R.string.zm_ft_error_url_timeout, Toast.LENGTH_LONG);
    }

    /**
     * Builds the headers from the fragment arguments plus the current ZAK. For example, the
     * argument keys version, device, time_zone and lang become clientVersion, deviceType, timezone
     * and globalLang. deviceOs is always "android". Without arguments there is no url, so nothing
     * loads, but the JS interface is still installed.
     */
    private void loadUrlWithParams() {
        if (this.webView == null) {
            return;
        }

        Bundle bundle = this.fragment.getArguments();
        Map<String, String> headerParams = new HashMap<>();
        String url = null;
        if (bundle != null) {
            url = bundle.getString("url");
            headerParams.put("clientVersion", bundle.getString("version"));
            headerParams.put("zak", BusinessAppManager.getInstance().getService().getDigitalSignageZak());
            headerParams.put("deviceOs", "android");
            headerParams.put("deviceType", bundle.getString("device"));
            headerParams.put("timezone", bundle.getString("time_zone"));
            headerParams.put("globalLang", bundle.getString("lang"));
            // Holds the registered JS API ids in their String.valueOf form.
            headerParams.put("clientActionOptions", String.valueOf(ZEJsApiRegister.getAllIds()));
            // This flag is added only while an accessibility service is on. Otherwise the header
            // is left out.
            if (AccessibilityUtils.isAccessibilityServiceEnabled(this.fragment.getActivity())) {
                headerParams.put("voice_over_is_running", "1");
            }
        }

        // Each get call builds a new map, so a reader gets the accessibility state at read time,
        // "1" or "0", not the state at load time.
        this.webView.setJsInterface(
            ConfigJsInterface.create(new ConfigSource() {
                @NonNull
                @Override
                public Map<String, Object> get() {
                    Map<String, Object> params = new HashMap<>();
                    params.put("voice_over_is_running", AccessibilityUtils.isAccessibilityServiceEnabled(fragment.getActivity()) ? "1" : "0");
                    return params;
                }
            }));
        // An empty or missing url skips the load.
        if (!StringUtils.isEmpty(url)) {
            this.loadWebUrl(this.webView, url, headerParams);
        }
    }

    /**
     * The client and the callbacks are set before loadUrl, so page events and bridge messages from
     * this load reach this object.
     */
    private void loadWebUrl(@NonNull ZmSafeWebView webView, @NonNull String url, @NonNull Map<String, String> headerParams) {
        webView.getBuilderParams().setJsClient(this.jsClient);
        webView.getBuilderParams().setClientCallbacks(this);
        webView.loadUrl(url, headerParams);
    }

    @Override
    @NonNull
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_fragment_ze_common_layout, container, false);
        view.setBackgroundColor(this.fragment.getResources().getColor(R.color.zm_white));
        this.progressBar = view.findViewById(R.id.zm_ze_store_progress);
        // Starts visible. onPageFinished hides it, and onProgressChanged advances it.
        this.progressBar.setVisibility(View.VISIBLE);
        this.refreshLayout = view.findViewById(R.id.zm_ze_refresh_layout);

        FrameLayout titleView = view.findViewById(R.id.zapp_common_title_bar);
        if (titleView != null) {
            addTitleBar(titleView);
        }

        FrameLayout frameLayout = view.findViewById(R.id.ze_common_webview_container);
        if (frameLayout != null) {
            this.initWebView(frameLayout);
        }

        if (this.refreshLayout != null) {
            // Pull-to-refresh starts disabled. If it is enabled, the listener stops the spinner at
            // once and reloads only when a URL has already been loaded.
            this.refreshLayout.setEnabled(false);
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    EntryUILogic.this.refreshLayout.setRefreshing(false);
                    if (EntryUILogic.this.webView != null && !StringUtils.isEmpty(EntryUILogic.this.webView.getUrl())) {
                        EntryUILogic.this.webView.reload();
                    }
                }
            });
        }

        // The sinker sends every page message to the fragment-scoped EntryJsApiHandler instance.
        this.jsClient = RequestBuilder2.create()
            .setWebViewWrapper(new RealJsSinker(new ViewModelProvider(this.fragment).get(EntryJsApiHandler.class)))
            .setFragment(this.fragment)
            .build();
        // Must follow initWebView, because the web subscriptions read webView's id and are skipped
        // when it is null.
        this.bindViewModels();
        return view;
    }

    /**
     * Each call with an invalid ZAK posts the timeout again. One removeCallbacks call cancels all
     * of those posts.
     */
    public void checkZakAndLoad() {
        DigitalSignageZakManager.InstanceHolder.getInstance();
        BusinessAppManager businessAppManager = BusinessAppManager.getInstance();
        if (businessAppManager.getService().isCurrentDigitalSignageZakValid()) {
            loadUrlWithParams();
        } else {
            handler.postDelayed(timeoutRunnable, REFRESH_TIMEOUT_MS);
        }
    }

    /**
     * Sends the page a notification that answers no request, with an empty jsCallId. For example,
     * hidden=true gives
     * {"jsCallId":"","returnCode":0,"result":{"notification":"viewWillDisappear"}}. If the JSON
     * fails to build, the error is reported and a response without that script is still sent.
     */
    private void notifyViewVisibility(boolean hidden) {
        JsResponse.JsResponseBuilder event = new JsResponse.JsResponseBuilder();
        try {
            JSONObject response = new JSONObject();
            response.put("jsCallId", "");
            response.put("returnCode", 0);
            JSONObject result = new JSONObject();
            result.put("notification", hidden ? "viewWillDisappear" : "viewWillAppear");
            response.put("result", result);
            event.setScript(Native2JsScripts.INSTANCE.buildNativeCall(response.toString()));
        } catch (JSONException e) {
            ErrorReporter.report(e.toString());
        }
        if (this.jsClient != null) {
            this.jsClient.sendResponse(this.webView, event.build());
        }
    }

    /**
     * Hands status-bar rendering to the main service when it is registered, and does nothing
     * otherwise.
     */
    private void setStatusBarRender(boolean render) {
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.sinkRenderStatusBar(render);
        }
    }

    private void addTitleBar(@NonNull FrameLayout titleFrameLayout) {
        // titleBar is assigned before its view is created, so it stays non-null even when
        // createViewFor returns null, and later actions still reach it.
        titleBar = new AicInPersonTitleBar();
        View titleView = titleBar.createViewFor(fragment);
        if (titleView == null) {
            return;
        }

        FrameLayout.LayoutParams titleViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleFrameLayout.addView(titleView, titleViewParams);
        titleBar.setupViews();
        // Moves focus to the title container using the FOCUS_UP direction.
        titleFrameLayout.requestFocus(View.FOCUS_UP);
    }

    /**
     * Called from the fragment's onDestroyView. Cancelling the timeout stops the toast from firing
     * after the view is gone. Status-bar rendering is switched back on before the web view is
     * released.
     */
    @Override
    public void onDestroy() {
        DigitalSignageZakManager.InstanceHolder.getInstance().removeListener(new ViewModelProvider(this.fragment).get(EntryViewModel.class));
        handler.removeCallbacks(timeoutRunnable);
        this.setStatusBarRender(true);
        this.releaseWebView();
        CookieManager2.getInstance().setListener((RealCookie.CookieListener) null);
        if (this.titleBar != null) {
            this.titleBar.detach();
        }
    }

    /**
     * hidden=true turns status-bar rendering on and sends viewWillDisappear; hidden=false does the
     * reverse.
     */
    public void onHiddenChanged(boolean hidden) {
        this.setStatusBarRender(hidden);
        this.notifyViewVisibility(hidden);
    }

    /**
     * Nulls the field after release, so a second call returns early.
     */
    public void releaseWebView() {
        if (this.webView == null) {
            return;
        }

        this.webView.release();
        this.webView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK result with data and an attached activity is handled.
        if (this.fragment.getActivity() == null || data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 1000 is the request code passed to sinkShowQRCode in onRequestPermissionsResult,
                // so that result goes back to the main service.
                case 1000:
                    IMainService mainService = ServiceLocator.getService(IMainService.class);
                    if (mainService != null) {
                        mainService.sinkHandleZoomEventQRCodeResult(this.fragment, data);
                    }
                default:
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView view, @NonNull String url) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return true;
        }

        try {
            UiUtils.openUrl(activity, url);
        } catch (Exception e) {
            LogHelper.error(TAG, MessageFormatUtil.format("uri parse error:", e));
        }

        return true;
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view == this.webView) {
            this.webView = null;
        }
        view.destroy();
        if (titleBar != null) {
            titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON);
        }
        return true;
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
        if (this.progressBar != null) {
            this.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen tells the page viewWillDisappear, the same notification as hiding.
        this.notifyViewVisibility(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null && requestCode == 2006) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    IMainService mainService = ServiceLocator.getService(IMainService.class);
                    if (mainService != null) {
                        mainService.sinkShowQRCode(this.fragment, 1000, false, 2006);
                    }
                }

                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    PermissionUnableAccessDialog.showDialog(activity.getSupportFragmentManager(), permission);
                }
            }

        }
    }

    @Override
    public void onResume() {
        this.setStatusBarRender(false);
        this.notifyViewVisibility(false);
    }

    /**
     * Connects web requests to a JsMessageHandler. The request's web view id is passed as the
     * method argument.
     */
    public static class RealJsSinker implements JsSinker {
        private static final String TAG = "RealJsSinker";
        @NonNull
        private final JsMessageHandler logic;

        public RealJsSinker(@NonNull JsMessageHandler logic) {
            this.logic = logic;
        }

        @NonNull
        @Override
        public JsResponse sinkJs(@NonNull ZmJsRequest request) {
            LogHelper.info(TAG, "sinkJs ");
            String method = request.getWebViewId();
            String curUrl = request.getUrl();
            String jsMessage = request.getMessage();
            // A request missing its url, id or message gets status 0 and no script.
            if (curUrl != null && method != null && jsMessage != null) {
                return this.logic.handleMessage(method, jsMessage);
            }
            LogHelper.info(TAG, "curUrl or jsCallMsg is null");
            return new JsResponse.JsResponseBuilder().setStatus(0).build();
        }
    }

    @Override
    public boolean onbackpressed() {
        if (titleBar == null) {
            return false;
        }
        titleBar.sendAction(AbsOnZoomTitleBar.Action.UPDATE_CHEVRON);
        return true;
    }
}
