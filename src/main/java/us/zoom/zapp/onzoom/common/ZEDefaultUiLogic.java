/*
 * Hosts a web page inside a fragment and connects it to native behavior. createView inflates the
 * layout, builds the web view, creates the JS client over the fragment's JsBridgeViewModel, loads
 * the "url" argument with request headers, then subscribes to bridge results that close the host,
 * reload a URL, jump to sign-in or change the close button. Script messages reach that view model
 * through RealJsSinker, and each subscription is wrapped with the web view's id. Web view
 * callbacks and back presses update the progress bar, open links outside the page or close the
 * host. The public static accessors give the anonymous observers and listeners access to private
 * state.
 */
package us.zoom.zapp.onzoom.common;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.ServiceLocator;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.business.utils.RequestBuilder2;
import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.config.ConfigSource;
import us.zoom.hybrid.cookie.CookieManager2;
import us.zoom.hybrid.cookie.RealCookie;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.JsSinker;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.funcs.FullscreenViewHandler;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.uicommon.interfaces.BackPressListener;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.onzoom.common.jsapi.FilteredObserver;
import us.zoom.zapp.onzoom.common.jsapi.LoginCloseHandler;
import us.zoom.zapp.view.ZappView;

/**
 * All view fields stay null until createView runs, so each method that touches them checks for
 * null first.
 */
public final class ZEDefaultUiLogic
    implements ZappView, WebViewClientCallbacks, FullscreenViewHandler,
               View.OnClickListener, BackPressListener {
    private static final String TAG = "ZEDefaultUILogic";

    @NonNull
    private final Fragment fragment;

    /**
     * Stays null if construction in initWebView throws, and every later step then does nothing for
     * the page.
     */
    @Nullable
    private ZECommonWebView webView;

    /**
     * Built in createView before the first load; loadWithHeaders attaches it on every load, so a
     * load made before createView would attach null.
     */
    @Nullable
    private ZmJsClient jsClient;

    @Nullable
    private ProgressBar progressBar;

    @Nullable
    private ImageView closeButton;

    @Nullable
    private SwipeRefreshLayout refreshLayout;

    public ZEDefaultUiLogic(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A dialog fragment is dismissed allowing state loss, so this can run after its state is
     * saved; any other host finishes its whole activity, and a detached fragment is left as is.
     */
    private void closeHost() {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        } else {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void initWebView(@NonNull FrameLayout container) {
        // If the web view cannot be created, a long error toast is shown and the method returns,
        // leaving webView null so loading and bridge registration are skipped.
        try {
            webView = new ZECommonWebView(new MutableContextWrapper(container.getContext()));
        } catch (Exception e) {
            ToastUtils.show(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
            return;
        }
        webView.setupWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        // Clearing first keeps the web view as the container's only child, filling it fully.
        container.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(webView, layoutParams);
    
        ComponentActivity activity = fragment.getActivity();
        // The lifecycle observer is only added while the fragment is attached to an activity.
        if (activity != null) {
            // The host fragment lifecycle drives the web view, for example pausing and resuming it
            // with the host.
            fragment.getLifecycle().addObserver(new ZmSafeWebView.ActivityLifecycleEventObserver(webView));
        }
    }

    /**
     * Returns an empty map when the fragment has no context. A logged-in user sends a "zak"
     * header; anyone else sends "x-guest-access-token", which is empty when IMainService is
     * missing, and then ZM-CID and ZM-DID are empty too.
     */
    @NonNull
    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        String version = "";
        Context context = fragment.getContext();
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                // Stays empty when the package lookup fails; the failure is only reported.
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                ErrorReporter.logIllegalThreadState(e.toString());
            }
            IMainService mainService = ServiceLocator.get(IMainService.class);
            String otpGuest = "";
            if (mainService != null && mainService.isUserLogin()) {
                String zak = BusinessAppManager.getInstance().getService().getDigitalSignageZak();
                headers.put("zak", zak);
            } else {
                otpGuest = mainService != null ? mainService.sinkZEGetOtpGuestAccessToken() : "";
                headers.put("x-guest-access-token", otpGuest);
            }
            headers.put("clientVersion", version);
            headers.put("deviceOs", "android");
            headers.put("deviceType", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
            headers.put("timezone", TimeZone.getDefault().getID());
            headers.put("globalLang", LocaleUtils.getLocaleTag());
            headers.put("ZM-CID", mainService == null ? "" : mainService.getCid());
            headers.put("ZM-DID", mainService == null ? "" : mainService.getDid());
            headers.put("clientActionOptions", String.valueOf(ZEJsApiRegister.getAllIds()));
            // The header is added only when an accessibility service is on; otherwise it is absent
            // rather than "0".
            if (AccessibilityUtils.isAccessibilityServiceEnabled(fragment.getActivity())) {
                headers.put("voice_over_is_running", "1");
            }
        }
        return headers;
    }

    /**
     * A true flag sets the button to GONE and false sets it VISIBLE; only the false path registers
     * this object as the click listener and sends a focus accessibility event.
     */
    private void setCloseButtonVisible(boolean show) {
        if (closeButton != null) {
            closeButton.setVisibility(show ? View.GONE : View.VISIBLE);
            if (!show) {
                closeButton.setOnClickListener(this);
                //a11y
                AccessibilityUtils.sendEventIfEnabled(closeButton, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }

    /**
     * The view model is scoped to the fragment, so it is the same instance the RealJsSinker in
     * createView feeds. Nothing is subscribed when the web view failed to build. Each observer
     * follows the fragment's lifecycle and is wrapped in a FilteredObserver built with this web
     * view's id.
     */
    private void registerJsApis() {
        JsBridgeViewModel jsBridgeViewModel = new ViewModelProvider(fragment).get(JsBridgeViewModel.class);
        ZmSafeWebView webView = this.webView;
        if (webView == null) {
            return;
        }
        String webViewId = webView.getWebViewId();
        // Any close-window result closes the host; its payload is ignored.
        jsBridgeViewModel.getResult(ZEJsApiRegister.CLOSE_WINDOW).observe(fragment,
                new FilteredObserver(webViewId, new Observer<Object>() {
            @Override
            public void onChanged(@NonNull Object object) {
                closeHost();
            }
        }));
        // Empty URLs are ignored. The progress bar is shown again until onPageFinished. Full
        // request headers are sent only when the URL matches the initial URL's scheme and host; a
        // URL on the same host with a different scheme gets an empty header map.
        jsBridgeViewModel.getResultAs(ZEJsApiRegister.CALL_NATIVE_RELOAD_URL, String.class)
                .observe(fragment, new FilteredObserver(webViewId, new Observer<String>() {
            @Override
            public void onChanged(@NonNull String url) {
                if (getWebView(ZEDefaultUiLogic.this) == null || StringUtils.isEmpty(url)) {
                    return;
                }
                ProgressBar progressBar = getProgressBar(ZEDefaultUiLogic.this);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                Map headers = ZEDefaultUiLogic.this.isInitialUrlOrigin(url)
                        ? getRequestHeaders(ZEDefaultUiLogic.this) : new HashMap<String, String>();
                ZEDefaultUiLogic.loadPage(ZEDefaultUiLogic.this,
                        getWebView(ZEDefaultUiLogic.this), url, headers);
            }
        }));

        // Hands the sign-in parameters to the main service when present, then always closes the
        // host.
        jsBridgeViewModel.getResultAs(ZEJsApiRegister.JUMP_TO_SIGN_IN, ZmLoginCustomiedModel.SignInParams.class)
                .observe(fragment, new FilteredObserver(webViewId, new Observer<ZmLoginCustomiedModel.SignInParams>() {
                    @Override
                    public void onChanged(@NonNull ZmLoginCustomiedModel.SignInParams signInParams) {
                        IMainService mainService = ServiceLocator.get(IMainService.class);
                        if (mainService != null) {
                            mainService.sinkJumpToClientSignInPage(signInParams);
                        }
                        closeHost();
                    }
                }));

        // Same sign-in jump, but the host is closed only when the payload's close flag is
        // non-zero.
        jsBridgeViewModel.getResultAs(ZEJsApiRegister.JUMP_TO_SIGN_IN_MULT_PARAMS, LoginCloseHandler.LoginClosePayload.class)
                .observe(fragment, new FilteredObserver(webViewId, new Observer<LoginCloseHandler.LoginClosePayload>() {
                    @Override
                    public void onChanged(
                        @NonNull LoginCloseHandler.LoginClosePayload loginClosePayload) {
                        IMainService mainService = ServiceLocator.get(IMainService.class);
                        if (mainService != null) {
                            mainService.sinkJumpToClientSignInPage(loginClosePayload.getLoginModel());
                        }
                        if (loginClosePayload.getCloseVc() != 0) {
                            closeHost();
                        }
                    }
                }));

        // The payload is only a close flag: zero keeps the host open, any other value closes it.
        jsBridgeViewModel
                .getResultAs(ZEJsApiRegister.CALL_NATIVE_JOIN_ZE_MEETING_MULT_PARAMS, Integer.class)
                .observe(fragment, new FilteredObserver(webViewId, new Observer<Integer>() {
                    @Override
                    public void onChanged(@NonNull Integer closeVc) {
                        if (closeVc != 0) {
                            closeHost();
                        }
                    }
                }));
        // A "closeButton" value of "hide" passes true, so the button becomes GONE; any other
        // non-empty value passes false and shows it. Missing or empty values leave it unchanged,
        // and a JSON type error is only reported.
        jsBridgeViewModel.getResultAs(ZEJsApiRegister.SET_HYBRID_HEADER, JSONObject.class)
                .observe(fragment, new FilteredObserver(webViewId, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@NonNull JSONObject jsonObject) {
                        if (jsonObject.has("closeButton")) {
                            try {
                                String value = jsonObject.getString("closeButton");
                                if (!StringUtils.isEmpty(value)) {
                                    boolean pushClose = "hide".equals(value);
                                    ZEDefaultUiLogic.setCloseButtonHidden(ZEDefaultUiLogic.this, pushClose);
                                }
                            } catch (JSONException e) {
                                ErrorReporter.logThrowable(e);
                            }
                        }
                    }
                }));

    }

    /**
     * Adapts bridge requests from the web view into calls on a JsMessageHandler.
     */
    public static class RealJsSinker implements JsSinker {

        private static final String TAG = "RealJsSinker";

        @NonNull
        private final JsMessageHandler delegate;

        public RealJsSinker(@NonNull JsMessageHandler delegate) {
            this.delegate = delegate;
        }

        @NonNull
        @Override
        public JsResponse sinkJs(@NonNull ZmJsRequest request) {
            LogHelper.e("RealJsSinker", "sinkJs ");
            String apiName = request.getWebViewId();
            String curUrl = request.getUrl();
            String jsCallMsg = request.getMessage();
            if (curUrl != null && apiName != null && jsCallMsg != null) {
                return delegate.handleMessage(apiName, jsCallMsg);
            }
            LogHelper.e("RealJsSinker", "curUrl or jsCallMsg is null");
            return new JsResponse.JsResponseBuilder()
                    .setStatus(0)
                    .build();
        }
    }

    /**
     * These static helpers let the anonymous inner classes reach private fields and methods.
     */
    public static ProgressBar getProgressBar(ZEDefaultUiLogic zeDefaultUiLogic) {
        return zeDefaultUiLogic.progressBar;
    }

    public static ZECommonWebView getWebView(ZEDefaultUiLogic zeDefaultUiLogic) {
        return zeDefaultUiLogic.webView;
    }

    public static SwipeRefreshLayout getRefreshLayout(ZEDefaultUiLogic zeDefaultUiLogic) {
        return zeDefaultUiLogic.refreshLayout;
    }

    public static Fragment getFragment(ZEDefaultUiLogic zeDefaultUiLogic) {
        return zeDefaultUiLogic.fragment;
    }

    /**
     * Takes a raw Map so callers can pass either the header map or an empty one.
     */
    public static void loadPage(ZEDefaultUiLogic zeDefaultUiLogic,
            ZmSafeWebView webView, String url, Map headers) {
        zeDefaultUiLogic.loadWithHeaders(webView, url, headers);
    }

    public static void setCloseButtonHidden(ZEDefaultUiLogic zeDefaultUiLogic, boolean show) {
        zeDefaultUiLogic.setCloseButtonVisible(show);
    }

  public static void closeHostFor(ZEDefaultUiLogic zeDefaultUiLogic) {
    zeDefaultUiLogic.closeHost();
  }

  public static Map getRequestHeaders(ZEDefaultUiLogic zeDefaultUiLogic) {
    return zeDefaultUiLogic.buildHeaders();
  }

    /**
     * The JS client, client callbacks and fullscreen handler are set on the builder params before
     * every load, so page events come back to this object whichever path triggered the load.
     */
    private void loadWithHeaders(@NonNull ZmSafeWebView webView, @NonNull String url,
                                 @NonNull Map<String, String> headers) {
        webView.getBuilderParams().setJsClient(jsClient);
        webView.getBuilderParams().setClientCallbacks(this);
        webView.getBuilderParams().setFullscreenViewHandler(this);

        webView.loadUrl(url, headers);
    }

    /**
     * False when there is no initial "url" argument or the target has no host. Host and scheme are
     * both compared ignoring case, and the port and path are not compared.
     */
    private boolean isInitialUrlOrigin(@NonNull String url) {
        BaseBundle bundle = fragment.getArguments();
        String initialUrl = bundle == null ? null : bundle.getString("url");
        if (StringUtils.isEmpty(initialUrl)) return false;
        Uri target = Uri.parse(url);
        Uri initial = Uri.parse(initialUrl);
        String host = target.getHost();
        String scheme = initial.getScheme();
        return host != null && host.equalsIgnoreCase(initial.getHost())
                && scheme != null && scheme.equalsIgnoreCase(target.getScheme());
    }

    /**
     * Does nothing without a web view or a non-empty "url" argument. Headers are built at load
     * time, so login state and locale are read now.
     */
    private void loadInitialUrl() {
        if (webView == null) return;
        BaseBundle bundle = fragment.getArguments();
        String url = bundle == null ? null : bundle.getString("url");

        if (StringUtils.isEmpty(url)) return;

        // get() reads the accessibility state on each call, reporting "1" or "0", so the page sees
        // the current value rather than one fixed at load.
        webView.setJsInterface(ConfigJsInterface.create(new ConfigSource() {
            @NonNull
            @Override
            public Map<String, Object> get() {
                Map<String, Object> map = new HashMap<>();
                map.put("voice_over_is_running",
                        AccessibilityUtils.isAccessibilityServiceEnabled(getFragment(ZEDefaultUiLogic.this).getActivity()) ? "1" : "0");
                return map;
            }
        }));

        loadWithHeaders(webView, url, buildHeaders());
    }

    /**
     * The order matters: views are looked up first, the web view is built, jsClient is created
     * before loadInitialUrl so the first load carries it, and bridge observers are registered
     * last, once webView exists.
     */
    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        View root = layoutInflater.inflate(
                R.layout.zm_fragment_ze_common_layout, viewGroup, false);

        root.setBackgroundColor(fragment.getResources().getColor(R.color.zm_white));
        progressBar = root.findViewById(R.id.zm_ze_store_progress);

        // Stays visible until onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);

        closeButton = root.findViewById(R.id.ze_common_loading_close);
        // Passing false makes the close button visible and clickable while the page loads.
        setCloseButtonVisible(false);

        refreshLayout = root.findViewById(R.id.zm_ze_refresh_layout);

        Activity activity = fragment.getActivity();
        if (activity != null) {
            // Locks the host activity to portrait while this view is shown.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        FrameLayout webContainer = root.findViewById(R.id.ze_common_webview_container);

        if (webContainer != null) {
            initWebView(webContainer);
        }

        if (refreshLayout != null) {
            // Swipe-to-refresh starts disabled; when triggered, the spinner is stopped at once and
            // the page reloads only if it already has a URL.
            refreshLayout.setEnabled(false);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getRefreshLayout(ZEDefaultUiLogic.this).setRefreshing(false);
                    ZECommonWebView webView = getWebView(ZEDefaultUiLogic.this);
                    if (webView != null && !StringUtils.isEmpty(webView.getUrl())) {
                        webView.reload();
                    }
                }
            });
        }

        IMainService mainService = ServiceLocator.get(IMainService.class);
        jsClient = RequestBuilder2.newBuilder()
                .setWebViewWrapper(new RealJsSinker(new ViewModelProvider(fragment).get(JsBridgeViewModel.class)))
                .setFragment(fragment)
                .build();
        loadInitialUrl();

        registerJsApis();
        return root;
    }

    @Override
    public void clearCookies() {
        // Only clears the cookie listener by passing null.
        CookieManager2.getInstance().setCookieListener((RealCookie.CookieListener) null);
    }

    @Nullable
    @Override
    public View getVideoView() {
        // Delegates to the shared play manager, which owns the fullscreen video view.
        return HybridServices.getPlayManager().getVideoView();
    }

    @Override
    public void onHideCustomView() {
        // Leaving fullscreen needs the host activity; when detached, nothing happens.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            HybridServices.getPlayManager().exitFullscreen(activity);
        }
    }

    @Override
    public void onShowCustomView(@NonNull View view, @NonNull WebChromeClient.CustomViewCallback customViewCallback) {
        // Fullscreen video is shown through the play manager on the host activity, along with the
        // web view's callback.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            HybridServices.getPlayManager().enterFullscreen(activity, view, customViewCallback);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the loading close button is handled; other views are ignored.
        if (view.getId() == R.id.ze_common_loading_close) {
            closeHost();
        }
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        // Hides the progress bar after every finished page, including reloads triggered from the
        // page.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
        closeHost();
        return true;
    }

    @Override
    public void onProgressChanged(@NonNull WebView webView, int progress) {
        // WebView reports progress from 0 to 100, which sets the bar's value directly.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView webView, @NonNull String url) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return true;
        }
        try {
            UiUtils.openUrl(activity, url);
        } catch (Exception e) {
            LogHelper.w(TAG, MessageFormatUtil.format("uri parse error:", e));
        }
        return true;
    }

    @Override
    public boolean onbackpressed() {
        // Back closes the host only when there is no web history left. Otherwise it navigates
        // back in the page.
        if (webView == null || !webView.canGoBack()) {
            closeHost();
        } else {
            webView.goBack();
        }
        return true;
    }
}
