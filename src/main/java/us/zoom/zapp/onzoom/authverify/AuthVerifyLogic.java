/*
 * Runs a web-based verification screen on behalf of a host fragment. createView inflates the
 * layout and shows an initial title bar. It then attaches a web view and builds a JS client whose
 * JsSinker forwards page messages to the fragment-scoped AuthVerifyViewModel. Finally it
 * subscribes to that view model's events and to parent fragment results, and loads the "url"
 * argument. Every page load goes through loadPageWithHeaders, which adds client and device
 * headers. Page events either swap the title bar, step back in history or leave the screen through
 * finishOrReturn, where the isUiUpdated flag picks between notifying the parent and finishing the
 * activity.
 */
package us.zoom.zapp.onzoom.authverify;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.ServiceLocator;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import us.zoom.hybrid.cookie.CookieManager2;
import us.zoom.hybrid.cookie.RealCookie;
import us.zoom.hybrid.config.ConfigSource;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.hybrid.safeweb.jsbridge.ConfigJsInterface;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.LocaleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.IMainService;
import us.zoom.module.data.model.ZmLoginCustomiedModel;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zapp.onzoom.common.DataResolver;
import us.zoom.zapp.onzoom.common.ZECommonWebView;
import us.zoom.zapp.onzoom.common.ZEJsApiRegister;
import us.zoom.zapp.onzoom.titlebar.AbsOnZoomTitleBar;
import us.zoom.zapp.onzoom.titlebar.EmailJoinTitleBar;
import us.zoom.zapp.onzoom.titlebar.VerificationTitleBar;
import us.zoom.zapp.view.ZappView;

public final class AuthVerifyLogic implements ZappView, WebViewClientCallbacks {
  private static final String tag = "ZEEntryUILogic";


  @NonNull
  private final Fragment fragment;
  @Nullable
  private ZECommonWebView webView;
  /**
   * When false, showTitleBar clears the title bar area instead of showing a bar; it starts true
   * and is replaced by the "key_has_title_bar" value of a "key_update_ui_load_url" result, which
   * defaults to true.
   */
  private boolean hasTitleBar = true;
  public static final String URL_ARG_KEY = "url";
  @Nullable
  private FrameLayout titleBarContainer;
  @Nullable
  private SwipeRefreshLayout refreshLayout;
  @Nullable
  private ProgressBar progressBar;
  @Nullable
  private AbsOnZoomTitleBar titleBar;
  @Nullable
  private ZmJsClient jsClient;
  /**
   * Stays false until the parent sends "key_update_ui_load_url"; finishOrReturn reads it to choose
   * how to leave.
   */
  private boolean isUiUpdated = false;
  /**
   * One listener serves both request keys registered in registerResultListeners and routes each
   * result to handleFragmentResult.
   */
  private final FragmentResultListener resultListener = new FragmentResultListener() {
    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
      AuthVerifyLogic.this.handleFragmentResult(requestKey, result);
    }
  };

  /**
   * With the UI updated, hides the keyboard and posts an empty "key_on_back" result to the parent,
   * only while the fragment is still added, since getParentFragmentManager throws once it is
   * detached; otherwise finishes the host activity if there is one.
   */
  private void finishOrReturn() {
    if (isUiUpdated) {
      KeyboardUtils.hideSoftKeyboard(fragment.getContext(), fragment.getView(), 0);
      if (fragment.isAdded()) {
        fragment.getParentFragmentManager().setFragmentResult("key_on_back", new Bundle());
      }
    } else {
      Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  /**
   * Each get of AuthVerifyViewModel from this fragment-scoped provider returns the same instance
   * that createView hands to JsSinker, so events published while resolving page messages arrive
   * here.
   */
  private void observeViewModels() {
    ViewModelProvider vmp = new ViewModelProvider(fragment);
    // A verification title bar event steps the web view back one history entry; with no history,
    // it is ignored.
    vmp.get(VerificationTitleBar.VerificationViewModel.class).getLiveData().observeWhenActive(fragment, new Observer<Object>() {

      @Override
      public void onChanged(Object o) {
        if (webView != null && webView.canGoBack()) {
          webView.goBack();
        }
      }

    });
    vmp.get(AuthVerifyViewModel.class).getSignInData().observeWhenActive(fragment, new Observer<ZmLoginCustomiedModel.SignInParams>() {
      @Override
      public void onChanged(ZmLoginCustomiedModel.SignInParams params) {
        // The sign-in params go to the main service when one is registered, but the screen is left
        // either way.
        IMainService iMainService = ServiceLocator.getService(IMainService.class);
        if (iMainService != null) {
          iMainService.sinkJumpToClientSignInPage(params);
        }
        finishOrReturn();
      }

    });

    vmp.get(AuthVerifyViewModel.class).getPageNodeData().observeWhenActive(fragment, new Observer<String>() {
      @Override
      public void onChanged(String pageNode) {
        if (titleBarContainer != null) {
          // The local shadows the fragment field and holds a title bar. Any page node other than
          // the two names, including the empty string published for a missing node, keeps the
          // current bar.
          AbsOnZoomTitleBar fragment = null;
          if ("Join via Email".equals(pageNode)) {
            fragment = new EmailJoinTitleBar();
          } else if ("Verification".equals(pageNode)) {
            fragment = new VerificationTitleBar();
          }
          if (fragment != null) {
            showTitleBar(titleBarContainer, fragment);
          }
        }

      }

    });

    vmp.get(AuthVerifyViewModel.class).getJoinEvent().observeWhenActive(fragment, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        finishOrReturn();
      }

    });
  }

  private void registerResultListeners() {
    // Both keys share the parent fragment manager and use the fragment as lifecycle owner, so the
    // listeners follow the fragment's lifecycle.
    FragmentManager fm = fragment.getParentFragmentManager();
    fm.setFragmentResultListener("key_update_ui_load_url", fragment, resultListener);
    fm.setFragmentResultListener("key_get_ze_config_for_domain", fragment, resultListener);
  }

  private void loadInitialUrl() {
    Bundle arguments = fragment.getArguments();
    // Reads the same key as URL_ARG_KEY; a missing, null or empty value loads nothing and leaves
    // the progress bar hidden.
    String url = arguments != null ? arguments.getString("url") : null;
    if (!StringUtils.isEmptyOrNull(url)) {
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
      loadPageWithHeaders(url);
    }
  }

  @NonNull
  @Override
  public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.zm_fragment_ze_common_layout, container, false);
    view.setBackgroundColor(fragment.getResources().getColor(R.color.zm_white));
    progressBar = view.findViewById(R.id.zm_ze_store_progress);
    titleBarContainer = view.findViewById(R.id.zapp_common_title_bar);
    refreshLayout = view.findViewById(R.id.zm_ze_refresh_layout);
    // hasTitleBar is still true here unless a result already arrived, so the email-join bar is the
    // default header.
    if (titleBarContainer != null) {
      showTitleBar(titleBarContainer, new EmailJoinTitleBar());
    }
    Activity activity = fragment.getActivity();
    // Phones are locked to portrait; tablets keep their current orientation.
    if (activity != null && !ZmDeviceUtils.isTabletNew(activity)) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    FrameLayout cvWebViewContainer = view.findViewById(R.id.ze_common_webview_container);
    if (cvWebViewContainer != null) {
      attachWebView(cvWebViewContainer);
    }
    if (refreshLayout != null) {
      // Pull-to-refresh is disabled, so the listener below runs only if something enables it; it
      // then reloads only a web view that already has a URL.
      refreshLayout.setEnabled(false);
      refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
          refreshLayout.setRefreshing(false);
          if (webView != null && !StringUtils.isEmptyOrNull(webView.getUrl())) {
             webView.reload();
          }
        }

      });
    }
    // jsClient must exist before loadInitialUrl, because loadPage attaches it to the web view
    // before loading.
    jsClient = new ZmJsClient.Builder().setWebViewWrapper(new AuthVerifyLogic.JsSinker(new ViewModelProvider(fragment).get(AuthVerifyViewModel.class)))
        .setFragment(fragment)
        .build();

    // Observers and result listeners are registered before the first load, so events from the
    // initial page are not missed.
    observeViewModels();
    registerResultListeners();
    loadInitialUrl();
    return view;
  }

  @Override
  public void clearCookies() {
    // Only the cookie listener is cleared by setting it to null.
    CookieManager2.getInstance().setCookieListener((RealCookie.CookieListener)null);
  }

  public AuthVerifyLogic(@NonNull Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageFinished(@NonNull WebView webView, @NonNull String url) {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onProgressChanged(@NonNull WebView webView, int newProgress) {
    if (progressBar != null) {
      progressBar.setProgress(newProgress);
    }
  }

  @Override
  public boolean onRenderProcessGone(@NonNull WebView webView, @NonNull RenderProcessGoneDetail detail) {
    finishOrReturn();
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoadingLegacy(@NonNull WebView webView, @NonNull String url) {
    FragmentActivity activity = fragment.getActivity();
    if (activity == null) {
      return true;
    } else {
      try {
        UiUtils.openUrl(activity, url);
      } catch (Exception e) {
        LogHelper.error(tag, MessageFormatUtil.concat("uri parse error:", e));
      }
      return true;
    }
  }

  private void handleFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
    switch (requestKey) {
      case "key_update_ui_load_url":
        // Marks the UI as updated and empties the title bar area. Only a web view that has loaded
        // nothing yet is restyled and sent to the guest login URL with OTP auth.
        isUiUpdated = true;
        hasTitleBar = result.getBoolean("key_has_title_bar", true);
        if (titleBarContainer != null) {
          titleBarContainer.removeAllViews();
        }
        if (webView != null && StringUtils.isEmptyOrNull(webView.getUrl())) {
          Context ctx = fragment.getContext();
          if (progressBar != null && ctx != null) {
            Drawable progressDrawable = ctx.getResources().getDrawable(R.drawable.zm_progress_bar_drawable_blue_gray, null);
            progressBar.setProgressDrawable(progressDrawable);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((ctx.getResources().getDisplayMetrics().density * 2) + 0.5f));
            progressBar.setLayoutParams(lp);
          }
          if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
          }
          loadGuestLoginUrl(true);
        }
        break;
      case "key_get_ze_config_for_domain":
        // Unlike the other key, this loads the guest login URL without OTP auth, even if a page is
        // already shown.
        loadGuestLoginUrl(false);
        break;
    }
  }

  /**
   * Loads nothing when no main service is registered or it returns a null or empty URL.
   */
  private void loadGuestLoginUrl(boolean needOtpAuth) {
    IMainService zeService = ServiceLocator.getService(IMainService.class);
    if (zeService != null) {
      String guestLoginUrl = zeService.sinkZEGetZEGuestLoginUrl(needOtpAuth);
      if (!StringUtils.isEmptyOrNull(guestLoginUrl)) {
        loadPageWithHeaders(guestLoginUrl);
      }
    }
  }

  /**
   * The parameter shadows the fragment field, hence this.fragment. With hasTitleBar false, the
   * current bar is detached and the new one is dropped. Otherwise the new bar becomes current
   * before its view is built, but the container is replaced only when a view is returned, and
   * setupViews runs after the view is added.
   */
  private void showTitleBar(@NonNull FrameLayout container, @NonNull AbsOnZoomTitleBar fragment) {
    if (!hasTitleBar) {
      if (titleBar != null) {
        titleBar.detach();
      }
      container.removeAllViews();
      return;
    }
    titleBar = fragment;
    View view = fragment.bindFragment(this.fragment).createTitleBarView();
    if (view != null) {
      container.removeAllViews();
      container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      titleBar.setupViews();
      container.requestFocus(View.FOCUS_UP);
    }
  }

  private void attachWebView(@NonNull FrameLayout container) {
    try {
      // The MutableContextWrapper lets the web view's base context be swapped later. If
      // construction fails, a toast is shown and webView stays null, so later loadPageWithHeaders
      // calls do nothing.
      webView = new ZECommonWebView(new MutableContextWrapper(container.getContext()));
    } catch (Exception e) {
      ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
      return;
    }
    webView.setupWebView();
    container.removeAllViews();
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    container.addView(webView, lp);

    ComponentActivity activity = fragment.getActivity();
    if (activity != null) {
      // Ties the web view to the host fragment's lifecycle events so it follows the host's pause,
      // resume and destroy.
      fragment.getLifecycle().addObserver(new ZmSafeWebView.ActivityLifecycleEventObserver(webView));
    }
  }

  /**
   * The version name stays empty when there is no context or the package lookup fails.
   * Service-provided values (token, CID, DID) are empty strings when no main service is
   * registered.
   */
  private void loadPageWithHeaders(@NonNull String url) {
    if (webView == null) {
      return;
    }
    HashMap<String, String> header = new HashMap<>();

    Context context = fragment.getContext();
    String versionName = "";
    if (context != null) {
      try {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
        versionName = pi.versionName;
      } catch (PackageManager.NameNotFoundException e) {
        ErrorReporter.logIllegalThreadState(e.toString());
      }
    }
    IMainService service = ServiceLocator.getService(IMainService.class);

    String accessToken = service == null ? "" : service.sinkZEGetOtpGuestAccessToken();
    header.put("x-guest-access-token", accessToken);
    header.put("clientVersion", versionName);
    header.put("deviceOs", "android");
    header.put("deviceType", ZmDeviceUtils.isTabletNew() ? "tablet" : "phone");
    header.put("timezone", TimeZone.getDefault().getID());
    header.put("globalLang", LocaleUtils.getLocaleTag());
    header.put("ZM-CID", service == null ? "" : service.getCid());
    header.put("ZM-DID", service == null ? "" : service.getDid());
    header.put("clientActionOptions",
            String.valueOf(ZEJsApiRegister.getAllIds()));

    if (AccessibilityUtils.isAccessibilityServiceEnabled(fragment.getActivity())) {
      // This header is sent only when an accessibility service is on at load time, while the
      // config interface below reports "1" or "0" each time its get is called.
      header.put("voice_over_is_running", "1");
    }
    webView.setJsInterface(
            ConfigJsInterface.create(new ConfigSource() {
              @NonNull
              @Override
              public Map<String, Object> get() {
                Map<String, Object> extraData = new HashMap<>();
                extraData.put("voice_over_is_running", AccessibilityUtils.isAccessibilityServiceEnabled(fragment.getActivity()) ? "1" : "0");
                return extraData;
              }
            }));
    loadPage(webView, url, header);
  }

  /**
   * The JS client and this class's callbacks are set on the builder params before loadUrl, so the
   * page's JS calls and web client events reach this class.
   */
  private void loadPage(@NonNull ZmSafeWebView view, @NonNull String url, @NonNull  Map<String,String> headers) {
    view.getBuilderParams().setJsClient(jsClient);
    view.getBuilderParams().setClientCallbacks(this);
    view.loadUrl(url,headers);
  }

  /**
   * Adapts web view JS requests to a DataResolver, which here is AuthVerifyViewModel.
   */
  public static class JsSinker implements us.zoom.hybrid.safeweb.core.JsSinker {
    private static final String tag = "RealJsSinker";
    @NonNull
    private final DataResolver handler;

    @NonNull
    @Override
    public JsResponse sinkJs(@NonNull ZmJsRequest request) {
      LogHelper.info(tag, "sinkJs ");
      String curUrl = request.getUrl();
      String jsCallId = request.getReqId();
      String jsApiStr = request.getMessage();
      // A request missing its URL, request id or message gets a status 0 response without reaching
      // the resolver; only the message text is passed on.
      if (curUrl == null || jsCallId == null || jsApiStr == null) {
        LogHelper.info(tag, "curUrl or jsCallMsg is null");
        return  new JsResponse.JsResponseBuilder().setStatus(0).build();
      } else {
        return handler.resolve(jsApiStr);
      }
    }

    public JsSinker(@NonNull DataResolver handler) {
      this.handler = handler;
    }
  }



}
