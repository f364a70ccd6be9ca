/*
 * Wraps an existing UniteBaseLogic so that its web view keeps running with no screen attached,
 * under a name the ReuseUniteSafeWebViewManager can destroy. The constructor detaches the wrapped
 * logic from its fragment and UI, routes the wrapper's events to a UniteViewModel, and records a
 * creation time. It also registers a memory-trim listener and a locale receiver on the application
 * context. Memory pressure or a locale change destroys the managed view by its unite name and
 * calls release, which unregisters both and clears the web view's client callbacks. isExpired
 * compares the age since construction with idleTimeout, which a UI-hidden trim halves.
 */
package us.zoom.unite.logic;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import us.zoom.hybrid.FragmentPermissionLauncher;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.hybrid.safeweb.funcs.WebViewClientCallbacks;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.unifywebview.UnifyWebView;
import us.zoom.unite.base.PermissionCallback;
import us.zoom.unite.base.WebViewBridge;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

public final class UniteWebLogic<F extends Fragment> implements IUniteLogic {

  /**
   * 40 * 60 * 1000 = 2,400,000 ms.
   */
  private static final long DEFAULT_IDLE_MS = 40L * 60 * 1000; // 40 minutes
  /**
   * Applied by MemoryTrimListener on TRIM_MEMORY_UI_HIDDEN; 2,400,000 / 2 = 1,200,000 ms.
   */
  private static final long TRIM_IDLE_MS =
          DEFAULT_IDLE_MS / 2; // half of DEFAULT_IDLE_MS -> 20 minutes

  /**
   * The wrapped logic; every delegating method and the static getLogic read it.
   */
  @NonNull private final UniteBaseLogic<F> logic;
  @NonNull private final MemoryTrimListener memoryListener;

  /**
   * Set once in the constructor; isExpired measures from here, so later use of the view does not
   * extend its lifetime.
   */
  private final long createTime;
  /**
   * Starts at DEFAULT_IDLE_MS and changes only through setIdleTimeout.
   */
  private long idleTimeout;

  /**
   * Null when no application context was available at construction, and after release.
   */
  @Nullable
  private ReuseUniteSafeWebViewManager.LocaleChangeReceiver localeReceiver;

  /**
   * Static setter used by MemoryTrimListener; it takes the raw type so any UniteWebLogic can be
   * passed.
   */
  public static void setIdleTimeout(UniteWebLogic logic, long time) {
    logic.idleTimeout = time;
  }

  /**
   * Target of the locale receiver: it destroys the managed view for this unite name first, then
   * drops this object's own registrations.
   */
  private void removeFromPool() {
    ReuseUniteSafeWebViewManager.getInstance().destroyView(logic.getUniteName());
    release();
  }

  /**
   * With no application context, unregistration is skipped, but the wrapper is still released and
   * the callbacks are still cleared.
   */
  public void release() {
    Context context = AppContextProvider.getContext();
    if (context != null) {
      context.getApplicationContext().unregisterComponentCallbacks(memoryListener);
      if (localeReceiver != null) {
        context.getApplicationContext().unregisterReceiver(localeReceiver);
      }
      // Cleared so that a repeat release does not unregister the same receiver a second time.
      localeReceiver = null;
    }
    logic.safeWebViewWrapper.release();
    ZmSafeWebView webView = logic.getSafeWebView();
    if (webView != null) {
      // Once the callbacks are cleared, any DelegatingWebClient built afterwards gets a null
      // delegate and forwards nothing.
      webView.getBuilderParams().setClientCallbacks((WebViewClientCallbacks) null);
    }
  }

  /**
   * Static accessor the nested classes use to reach the wrapped logic; the return type is raw.
   */
  public static UniteBaseLogic getLogic(UniteWebLogic webLogic) {
    return webLogic.logic;
  }

  /**
   * Web client that forwards each callback to the UniteBaseWebClient installed on the web view at
   * construction time. The exception is render-process loss, which it always handles itself.
   */
  public static class DelegatingWebClient extends UniteBaseWebClient {

    @Nullable private final UniteBaseWebClient delegate;
    @NonNull private final UniteWebLogic<?> logic;

    public DelegatingWebClient(@NonNull UniteWebLogic<?> logic) {
      this.logic = logic;
      // The delegate is captured once; if the web view's callbacks change later, this client keeps
      // the old one.
      ZmSafeWebView webView = UniteWebLogic.getLogic(logic).getSafeWebView();
      if (webView == null) {
        this.delegate = null;
        return;
      }
      WebViewClientCallbacks clientCallbacks =
              webView.getBuilderParams().getClientCallbacks();
      // Callbacks of any other type, or null, are not forwarded. Each method then returns its
      // default instead: nothing, a null response, or false for URL overriding.
      if (clientCallbacks instanceof UniteBaseWebClient) {
        this.delegate = (UniteBaseWebClient) clientCallbacks;
      } else {
        this.delegate = null;
      }
    }

    @Override
    public void onPageCommitVisible(@Nullable WebView view, @Nullable String url) {
      if (delegate == null) {
        return;
      }
      delegate.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
      if (delegate == null) {
        return;
      }
      delegate.onPageFinished(view, url);
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
      if (delegate == null) {
        return;
      }
      delegate.onPageStart(view, url, favicon);
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
      if (delegate == null) {
        return;
      }
      delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedError(
            @Nullable WebView view,
            @Nullable WebResourceRequest request,
            @Nullable WebResourceError error) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(
            @Nullable WebView view,
            @Nullable WebResourceRequest request,
            @Nullable WebResourceResponse errorResponse) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(
            @Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
      if (delegate == null) {
        return;
      }
      delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
      // Recycles the wrapped logic's web view through its manager, then tells the pool manager.
      // Returning true tells the WebView the render crash was handled, so the app process is not
      // ended.
      UniteWebLogic.getLogic(logic).manager.recycleWebView();
      ReuseUniteSafeWebViewManager.getInstance().onRenderProcessGone(logic, view, detail);
      return true;
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(
            @NonNull WebView view, @NonNull WebResourceRequest request) {
      if (delegate == null) {
        return null;
      }
      return delegate.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(
            @NonNull WebView view, @NonNull WebResourceRequest request) {
      if (delegate == null) {
        // False lets the WebView load the URL itself.
        return false;
      }
      return delegate.shouldOverrideUrlLoading(view, request);
    }
  }

  public boolean isExpired() {
    // Example: created at time 0 with the default timeout, at 25 minutes the age of 1,500,000 ms
    // is not above 2,400,000, so this is false; after a UI_HIDDEN trim sets the timeout to
    // 1,200,000, the same check is true.
    return System.currentTimeMillis() - createTime > idleTimeout;
  }

  // ---------------- MemoryTrimListener ----------------
  public static class MemoryTrimListener implements ComponentCallbacks2 {

    /**
     * The application context holds this listener, and through it the owning UniteWebLogic, until
     * release unregisters it.
     */
    @NonNull private final UniteWebLogic<?> logic;

    public MemoryTrimListener(@NonNull UniteWebLogic<?> logic) {
      this.logic = logic;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
      // do nothing
    }

    @Override
    public void onLowMemory() {
      // do nothing
    }

    @Override
    public void onTrimMemory(int level) {

      // The RUNNING levels arrive while the app is in the foreground; low and critical both
      // destroy the managed view and release right away.
      if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
              || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
        ReuseUniteSafeWebViewManager.getInstance().destroyView(UniteWebLogic.getLogic(logic).getUniteName());
        logic.release();
        return;
      }

      // UI_HIDDEN only shortens the lifetime; because isExpired counts from creation, a logic
      // older than 20 minutes becomes expired at once.
      if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
        setIdleTimeout(logic, TRIM_IDLE_MS);
        return;
      }

      // These background levels destroy and release as in the low-memory case. Any other level,
      // such as TRIM_MEMORY_RUNNING_MODERATE, is ignored.
      if (level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
              || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE
              || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
        ReuseUniteSafeWebViewManager.getInstance().destroyView(UniteWebLogic.getLogic(logic).getUniteName());
        logic.release();
      }
    }
  }

  /**
   * The detached logic has no layout, so no web view is inserted.
   */
  @Override
  public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView) {

  }

  @Override
  @NonNull
  public UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest jsRequest) {
    return logic.interceptSinkJs(jsRequest);
  }

  @NonNull
  @Override
  public String getUniteName() {
    return logic.getUniteName();
  }

  @Override
  @NonNull
  public Fragment getFragment() {
    // This is the blank Fragment set by the constructor, not a visible screen.
    return logic.mAttachedFragment;
  }

  /**
   * There is no UI to show toasts on, so every type is ignored.
   */
  @Override
  public void showToast(@NonNull ToastType type) {

  }

  @Override
  @NonNull
  public FragmentPermissionLauncher getPermission() {
    return logic.getPermission();
  }

  @Override
  @NonNull
  public PermissionDelegate getUnifyHybridPermission() {
    return logic.getUnifyHybridPermission();
  }

  public UniteWebLogic(@NonNull UniteBaseLogic<F> logic) {
    this.logic = logic;
    // A new Fragment that was never attached replaces the original one, so the wrapped logic no
    // longer points at its former screen.
    this.logic.setFragment((F) new Fragment());
    // UI callbacks from the wrapped logic now go to the no-op EmptyUiCallback.
    logic.mUi = new EmptyUiCallback();
    // Events from the wrapper reach a UniteViewModel bound to this object.
    logic.safeWebViewWrapper.setEventCallback(new UniteViewModel(this));
    if (logic.wrapper != null) {
      logic.wrapper.unbind(false);
    }
    // Both values are set here, before any listener exists, so isExpired starts from the default
    // 40 minutes.
    createTime = System.currentTimeMillis();
    idleTimeout = DEFAULT_IDLE_MS;
    // Register memory callbacks
    memoryListener = new MemoryTrimListener(this);
    Context context = AppContextProvider.getContext();
    // Without an application context, neither the listener nor the receiver is registered, and
    // release skips both the same way.
    if (context != null) {
      context.getApplicationContext().registerComponentCallbacks(memoryListener);
      // Any locale change triggers removeFromPool.
      localeReceiver = new ReuseUniteSafeWebViewManager.LocaleChangeReceiver(this::removeFromPool);
      context.getApplicationContext().registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }
  }

  /**
   * No-op UniteUi for the detached state: onRenderProcessGone returns false and createView returns
   * a blank View; the other callbacks ignore their input.
   */
  public static class EmptyUiCallback implements UniteUi {
    private EmptyUiCallback() {
      // do nothing
    }

    @Override
    public boolean onRenderProcessGone(@NonNull WebView view, @NonNull RenderProcessGoneDetail detail) {
      return false;
    }
    @Override
    public void onRefresh() {
      // do nothing
    }

    @Override
    public void dismiss() {
      // do nothing
    }

    @Override
    public void setRefreshing(boolean refreshing) {
      // do nothing
    }

    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
      // do nothing
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
      // do nothing
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
      // do nothing
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Built on the application context because the detached logic has no activity.
      return new View(AppContextHelper.getContext().getApplicationContext());
    }

    @Override
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param, Runnable onRetry) {

    }


    @Override
    public void attachUnifyWebView(@Nullable UnifyWebView unifyWebView) {
      // do nothing
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView) {

    }
  }

  /**
   * WebViewBridge for the detached logic. Only script execution and reading the metrics, home URL
   * and current URL touch the web view; every other request is ignored or answered with an empty
   * value or false.
   */
  public static class UniteViewModel extends ViewModel implements WebViewBridge {

    private final UniteWebLogic<?> logic;

    private UniteViewModel(@NonNull UniteWebLogic<?> logic) {
      this.logic = logic;
    }

    @Override
    public void executeJavascript(@NonNull String js) {
      // The web view is not null-checked here; it is passed to the JsClient's dispatch as read.
      ZmSafeWebView webView = UniteWebLogic.getLogic(logic).getSafeWebView();
      JsResponse jsResponse = new JsResponse.JsResponseBuilder().setScript(js).build();
      UniteWebLogic.getLogic(logic).getJsClient().dispatch(webView, jsResponse);
    }

    @Override
    public void refresh() {
      // do nothing
    }

    @Override
    @NonNull
    public ZmHybridProtos.PerformanceMetrics getPerformanceMetrics2() {
      ZmSafeWebView safeWebView = UniteWebLogic.getLogic(logic).getSafeWebView();
      if (safeWebView == null) {
        // Without a web view this returns empty metrics rather than null, keeping the @NonNull
        // contract.
        return ZmHybridProtos.PerformanceMetrics.newBuilder().build();
      }

      return safeWebView.getPerformanceMetrics();
    }

    @Override
    @NonNull
    public String getHomeUrl() {
      ZmSafeWebView safeWebView = UniteWebLogic.getLogic(logic).getSafeWebView();
      if (safeWebView == null) {
        // An empty string stands in for a missing web view, keeping the @NonNull contract.
        return "";
      }

      return safeWebView.getHomeUrl();
    }

    @Override
    @NonNull
    public String getUrl() {
      WebView safeWebView = UniteWebLogic.getLogic(logic).getSafeWebView();
      if (safeWebView == null) {
        return "";
      }

      // nullToEmpty is needed because WebView.getUrl can return null before any page has loaded.
      return StringUtils.nullToEmpty(safeWebView.getUrl());
    }

    @Override
    public void setNavigateUrlVerifyResult(@NonNull String url, @NonNull String navigateUrlHash, boolean isAllow) {
      // do nothing
    }

    @Override
    public void loadLocalPath(@NonNull ZmHybridProtos.LocalPathInfo localPathInfo) {
      // do nothing
    }

    @Override
    public void navigate(@NonNull ZmHybridProtos.NavigateParam navigateParam) {
      // do nothing
    }

    @Override
    public void showErrorPage(@NonNull ZmHybridProtos.ShowErrorPageParam showErrorPageParam) {
      // do nothing
    }

    @Override
    public void navigateWithDomains(@NonNull ZmHybridProtos.NavigateParamWithDomains navigateParamWithDomains) {
      // do nothing
    }

    @Override
    @NonNull
    public ZmHybridProtos.HttpsHeaders getCommonRequestHeaderMap() {
      // An empty header set is returned, so no common headers are added.
      return ZmHybridProtos.HttpsHeaders.newBuilder().build();
    }

    @Override
    public void setAllowDomainList(@NonNull String[] allowDomains) {
      // do nothing
    }

    @Override
    public void setBackgroundColor(int color) {
      // do nothing
    }

    @Override
    public void setEnableInspect(boolean enable) {
      // do nothing
    }

    @Override
    public void addOrUpdateCookie(@NonNull String domain, @NonNull String path, @NonNull String cookie, @NonNull String key, boolean isSecure, boolean isDomain) {
      // do nothing
    }

    @Override
    public void clearAllCookies() {
      // do nothing
    }

    @Override
    public void deleteCookie(@NonNull String domain, @NonNull String path, @NonNull String cookie) {
      // do nothing
    }

    @Override
    public void setZmdfFolderMap(@NonNull String relativePath, @NonNull String id, @NonNull String resourcePath) {
      // do nothing
    }

    @Override
    @NonNull
    public String openUrlInNewWindow(@NonNull ZmHybridProtos.OpenUrlWithNewWindowParam openUrlWithNewWindowParam) {
      // An empty string is returned and no window is opened.
      return "";
    }



    @Override
    public void startCapture(int stringResource, long frameShowHeight, long frameShowWidth) {
      // do nothing
    }

    @Override
    public void stopCapture() {
      // do nothing
    }

    @Override
    public boolean resetPermission(String[] permission, PermissionCallback callback) {
      // False reports that permission requests are not handled here.
      return false;
    }

    @Override
    public boolean queryPermission(String[] permission, PermissionCallback callback) {
      return false;
    }
  }

  @Override
  @NonNull
  public ZmJsClient getJsClient() {
    return this.logic.getJsClient();
  }

  @Override
  @NonNull
  public UniteBaseWebClient getNewWebClient() {
    // Each call builds a new client that captures the callbacks current at that moment, so it must
    // be called before release for forwarding to work.
    return new DelegatingWebClient(this);
  }

  @Override
  public boolean isWindowOpenEnabled() {
    // Window opening is off, and onWebOpenWindow returns false, so no new window is created.
    return false;
  }

  @Override
  public boolean onWebOpenWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    return false;
  }

  @Override
  public void onWindowClosed() {
    // do nothing
  }
}
