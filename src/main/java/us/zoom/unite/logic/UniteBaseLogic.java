/*
 * Base logic that hosts a web view inside a fragment: it picks a fresh or pooled web view wrapper,
 * wires the fragment's view model to navigation, cookie, capture and permission actions, and
 * filters web requests by domain. The constructor builds a WebViewManager and the wrapper.
 * onCreate then builds a FragmentWrapper whose LogicCallbacks reach back into this object, and on
 * first entry starts the wrapper and applies the fragment arguments. UniteWebClient relays page
 * events to the UI and checks each request against the DomainFilter set by the last
 * navigateWithDomains or loadLocalPath. WebViewManager decides at destroy time whether the wrapper
 * is torn down or parked for reuse under getUniteName().
 */
package us.zoom.unite.logic;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.HybridServices;
import us.zoom.hybrid.PermissionDelegate;
import us.zoom.hybrid.cookie.manager.CookieManager;
import us.zoom.hybrid.offline.OfflineConfigBuilder;
import us.zoom.hybrid.offline.OfflineResolution;
import us.zoom.hybrid.permission.HybridPermissionHandler;
import us.zoom.hybrid.permission.UnifyHybridPermHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.screenshot.ScreenShotInst;
import us.zoom.libtools.screenshot.ShotBitmap;
import us.zoom.libtools.screenshot.ShotType;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.libtools.screenshot.interfaces.ShotController;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.unifywebview.UnifyWebView;
import us.zoom.unifywebview.UnifyWebViewController;
import us.zoom.unifywebview.UnifyWebViewFacade;
import us.zoom.unifywebview.UnifyWebViewHooks;
import us.zoom.unifywebview.UnifyWebViewModels;
import us.zoom.unite.base.PermissionCallback;
import us.zoom.unite.base.WebViewBridge;
import us.zoom.unite.base.WebViewBridge.DomainFilter;
import us.zoom.unite.base.WebViewListener;
import us.zoom.unite.jsapi.FilteredObserver;
import us.zoom.unite.jsapi.UniteJsApiRegister;
import us.zoom.unite.jsapi.UniteJsApiViewModel;
import us.zoom.unite.reuse.ReuseSession;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewWrapper;
import us.zoom.unite.viewmodel.WebViewModel;
import us.zoom.unite.wrapper.UniteBaseWebClient;
import us.zoom.unite.wrapper.UniteSafeWebViewWrapper;

/**
 * 基于Unite的逻辑基类
 */
public abstract class UniteBaseLogic<F extends Fragment> implements IUniteLogic {
  @NonNull
  private static final String TAG = "UniteBaseLogic";
  @NonNull
  protected UniteUi mUi;
  /**
   * Either chosen by manager.createWrapper, which may hand back a pooled wrapper for this unite
   * name, or passed in by the third constructor; every lifecycle call below forwards to it.
   */
  protected @NonNull UniteSafeWebViewWrapper safeWebViewWrapper;
  @NonNull
  protected F mAttachedFragment;
  /**
   * Stays null until onCreate runs, so callers such as onRequestPermissionsResult and
   * WebViewManager check it before use.
   */
  @Nullable
  protected FragmentWrapper<F> wrapper;
  /**
   * Built lazily through LogicCallbacks.getCapture from createCapture; cleanupView stops it when
   * the view is destroyed.
   */
  protected @Nullable FrameCapture capture;
  /**
   * Created once per logic and holds a back reference to it, so it can reach the wrapper, the
   * fragment and the UI.
   */
  @NonNull
  protected final WebViewManager manager;
  /**
   * 加载的WEB DOMAIN列表
   */
  private @Nullable DomainFilter webResourceDomains;
  /**
   * Filled on the first getJsClient call by createJsClient and reused after that.
   */
  private @Nullable ZmJsClient jsClient;
  /**
   * Instance initializers run before the constructor body, so this observer already exists when
   * setFragment registers it. safeWebViewWrapper is only read when a start or stop event arrives.
   * On start the wrapper is switched to front and on stop to back; other events are ignored.
   */
  private final LifecycleEventObserver mLifeCycleObserver =  (LifecycleOwner source, Lifecycle.Event event) -> {
    switch (event) {
      case ON_START:
        safeWebViewWrapper.switchFrontBack(true);
        break;
      case ON_STOP:
        safeWebViewWrapper.switchFrontBack(false);
        break;
    }
  };

  /**
   * Same as the three-argument form with reuse off, so a fresh wrapper is made and any pooled view
   * for this unite name is destroyed.
   */
  public UniteBaseLogic(@NonNull F mrater, @NonNull UniteUi ui) {
    this(mrater, ui, false);
  }

  /**
   * setFragment runs first so the lifecycle observer is attached. createWrapper reads
   * getUniteName() as the pool key, so that value must be ready by the time the subclass
   * constructor calls this one.
   */
  public UniteBaseLogic(@NonNull F mrater, @NonNull UniteUi ui, boolean reuse) {
    setFragment(mrater);
    mUi = ui;
    manager = new WebViewManager(this);
    safeWebViewWrapper = manager.createWrapper(reuse);
  }

  /**
   * Uses the supplied wrapper as is; the manager's reuse flag keeps its default of false, so
   * destroyWebView will tear this wrapper down rather than pool it.
   */
  public UniteBaseLogic(@NonNull F mrater, @NonNull UniteUi ui, @NonNull UniteSafeWebViewWrapper webWrapper) {
    setFragment(mrater);
    mUi = ui;
    manager = new WebViewManager(this);
    safeWebViewWrapper = webWrapper;
  }

  @Override
  public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView) {
    insertWebViewLayout(zmSafeWebView, true);
  }

  /**
   * 将webview放入容器中
   */
  public void insertWebViewLayout(@Nullable ZmSafeWebView zmSafeWebView, boolean registerLifycycle) {
    // For a reused view this points its MutableContextWrapper back at the current activity, since
    // destroyWebView moved it to the application context when the view was pooled.
    manager.updateBaseContext(mAttachedFragment.getActivity(), zmSafeWebView);
    mUi.insertWebViewLayout(zmSafeWebView);
    if (registerLifycycle) {
        manager.addLifecycleObserver(zmSafeWebView);
    }
    // The close listener is added on every insert, whether or not the lifecycle observer was
    // registered.
    initCommonJsApiObserbers(zmSafeWebView);
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    onCreate(savedInstanceState, true);
  }

  /**
   * 主要操作 uniteViewModel
   */
  public void onCreate(@Nullable Bundle savedInstanceState, boolean isFirstEnter) {
      // Order matters: the wrapper is built and set as delegate before startWrapper binds the
      // bridge, the event callback is set next, and restoreState runs last because it calls
      // wrapper.observeViewModel. When isFirstEnter is false only the delegate and event callback
      // are refreshed.
      WebViewModel uniteViewModel = getUniteViewModel();
      // The anonymous LogicCallbacks is the only path the FragmentWrapper has back into this
      // logic; each method forwards to a member or an overridable hook here.
      wrapper = new FragmentWrapper<>(mAttachedFragment, uniteViewModel, new LogicCallbacks() {
      @Override
      @Nullable
      public FrameCapture getCapture() {
        // createCapture may return null, in which case every call retries it and capture actions
        // in the wrapper do nothing.
        if (capture == null) {
          capture = createCapture();
        }
        return capture;
      }

      @Override
      public void setWebResourceDomains(@NonNull DomainFilter filter) {
        // Replaces the filter that UniteWebClient.shouldInterceptRequest reads on each request.
        webResourceDomains = filter;
      }

      @Override
      public void initWebSettings(@NonNull ZmSafeWebView webView) {
        initWebSettingsPreNavigate(webView);
      }

      @Override
      public void executeOfflineNavigate(@NonNull OfflineNavigation offlineNavigate) {
        executeBusinessForOfflineLocalNavigate(offlineNavigate);
      }

      @Override
      @Nullable
      public ZmSafeWebView provideSafeWebView() {
        return getSafeWebView();
      }

      @Override
      @NonNull
      public WebViewManager getManager() {
        return manager;
      }

      @Override
      @NonNull
      public String provideUniteName() {
        return getUniteName();
      }

      @Override
      @NonNull
      public ZmJsClient getJsClient() {
        return UniteBaseLogic.this.getJsClient();
      }

      @Override
      public PermissionDelegate getUnifyHybridPermission() {
        return UniteBaseLogic.this.getUnifyHybridPermission();
      }
    });
      uniteViewModel.setDelegate(wrapper);
      if (isFirstEnter) {
          // A pooled wrapper gets this logic bound to it, while a new one has its bridge
          // initialised.
          manager.startWrapper();
      }
    safeWebViewWrapper.setEventCallback(uniteViewModel);
      if (isFirstEnter) {
          // Reads the fragment arguments into the init parameters and then starts observing view
          // model events.
          manager.restoreState();
      }
  }

  /**
   * Creating the view model scoped to this fragment first means the observer below attaches to the
   * same store the JS API uses.
   */
  private void initCommonJsApiObserbers(@Nullable ZmSafeWebView zmSafeWebView) {
    // 确保当前Fragment下的JsApi ViewModel已创建
    new ViewModelProvider(mAttachedFragment).get(UniteJsApiViewModel.class);
    // A null view subscribes under the id "all".
    String webViewId = zmSafeWebView == null ? "all" : zmSafeWebView.getWebViewId();

    // The observer is tied to the fragment and wrapped in a FilteredObserver keyed by the web view
    // id; when a close event passes it, the UI is dismissed.
    UniteJsApiRegister.CLOSE_WEBVIEW.getJsApi().getEvents().observeWhenActive(mAttachedFragment, new FilteredObserver<>(webViewId, (Object unused) -> {
      mUi.dismiss();
    }));
  }

  /**
   * 根据生命周期 为lifecyleOwner注册或者取消lifecycleObserver
   */
  private void onLifeCycleOwnerUpdated(LifecycleOwner oldLifecycleOwner, LifecycleOwner lifecycleOwner) {
    // Passing the same owner twice is a no-op, so setFragment can be called again with the current
    // fragment without adding a second observer.
    if (lifecycleOwner != oldLifecycleOwner) {
      if (oldLifecycleOwner != null) {
        oldLifecycleOwner.getLifecycle().removeObserver(this.mLifeCycleObserver);
      }
      if (lifecycleOwner != null) {
        lifecycleOwner.getLifecycle().addObserver(this.mLifeCycleObserver);
      }
    }
  }

  public void setFragment(@NonNull F fragment) {
    // On the first call from a constructor mAttachedFragment is still null, so only the add branch
    // runs.
    onLifeCycleOwnerUpdated(mAttachedFragment, fragment);
    mAttachedFragment = fragment;
  }
  @Override
  @NonNull
  public final ZmJsClient getJsClient() {
    // Lazy creation: the first call stores the result of createJsClient and later calls return the
    // same object.
    return jsClient == null ? (this.jsClient = createJsClient()) : jsClient;
  }
  public final @NonNull WebViewModel getUniteViewModel() {
    // ViewModelProvider keyed on the fragment returns the same WebViewModel for as long as that
    // fragment's store lives, so repeated calls share one instance.
    return new ViewModelProvider(mAttachedFragment).get(WebViewModel.class);
  }

  @Override
  @NonNull
  public Fragment getFragment() {
    return mAttachedFragment;
  }

  @Nullable
  public final WebViewModel getNullableUniteViewModel() {
    // Returns null once the fragment is no longer added, letting callers skip view model work
    // after detachment.
    if (!mAttachedFragment.isAdded()) {
      return null;
    }else{
      return getUniteViewModel();
    }
  }
  /**
   * Hidden stores the current URL and shown restores the home URL, mirroring onPause and onResume.
   */
  public void onHiddenChanged(boolean hidden) {
    if (hidden) {
      this.safeWebViewWrapper.updateUrl();
    } else {
      this.safeWebViewWrapper.updateHomeUrl();
    }
  }

  public void onResume() {
    this.safeWebViewWrapper.updateHomeUrl();
  }

  public void onPause() {
    this.safeWebViewWrapper.updateUrl();
  }

  /**
   * Depending on the reuse flag the web view is either torn down or parked in the reuse pool, see
   * WebViewManager.destroyWebView.
   */
  public void onDestroy() {
    manager.destroyWebView();
  }

  public void onDestroyView() {
    // Releases wrapper resources, stops screen capture and, for reuse, removes the lifecycle
    // observer before the fragment detaches from the wrapper.
    manager.cleanupView();

    HybridServices.getSelectorManager().remove();
    // Pairs with attachFragment in onCreateView.
    safeWebViewWrapper.detachFragment();
  }

  @Nullable
  public abstract String getHomeUrl();
  @Nullable
  public abstract String getUserAgentStr();
  @Nullable
  public abstract List<String> getAllowDomainList();
  /**
   * Fed into the init parameters by applyInitPara; onWebOpenWindow is the path used for new
   * windows.
   */
  @Override
  public boolean isWindowOpenEnabled() {
    return false;
  }
  /**
   * Zero means no module type: applyInitPara leaves the app type unset when there are no fragment
   * arguments.
   */
  public int getModuleType() {
    return 0;
  }

  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    this.safeWebViewWrapper.handleActivityResult(requestCode, resultCode, data);
  }

  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    this.safeWebViewWrapper.handlePermissionResult(requestCode, permissions, grantResults);
    // Results go to both the wrapper and the FragmentWrapper permission helper; before onCreate
    // only the wrapper sees them.
    if (wrapper != null) {
      wrapper.handlePermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @NonNull
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Must precede onDestroyView, which calls detachFragment on the same wrapper.
    this.safeWebViewWrapper.attachFragment();
    return mUi.createView(inflater, container, savedInstanceState);
  }
  /**
   * 创建WebViewLayout
   */
  public void createAndInitWebViewLayout() {
    // Inserts the wrapper's web view into the activity; nothing happens when the fragment has no
    // activity.
    manager.initWebView();
  }

  @Nullable
  public abstract FrameCapture createCapture();
  @NonNull
  public abstract ZmJsClient createJsClient();
  public abstract void executeBusinessForNavigate();
  /**
   * Called through LogicCallbacks after loadLocalPath has already set the domain filter. With no
   * web view nothing is loaded.
   */
  public void executeBusinessForOfflineLocalNavigate(@NonNull OfflineNavigation offlineNavigate) {
    ZmSafeWebView webView = safeWebViewWrapper.getWebView();

    if (webView != null) {
      initWebSettingsPreNavigate(webView);
      // 加载离线assets网页
      offlineNavigate.offlineApp.getLoader().attach(offlineNavigate.localPath, webView, true);
      // Dispatches the JS bridge with null and false right after the loader is attached, before
      // any page load.
      getJsClient().getBridgeHandler().dispatch(null,false);
      // 不是复用场景则加载默认页面
      if (!manager.isReusing()) {
        // Only a wrapper that does not report reuse loads the offline app's default page here.
        webView.loadUrl(offlineNavigate.offlineApp.getDefaultPage());
      }
    }
  }

  /**
   * 初始化WebViewSettings
   *
   * @param webView 需要初始化的WebView
   */
  public void initWebSettingsPreNavigate(@NonNull ZmSafeWebView webView) {
    safeWebViewWrapper.configureWebView(webView);
  }
  /**
   * 获取WebView
   */
  public @Nullable ZmSafeWebView getSafeWebView() {
    return safeWebViewWrapper.getWebView();
  }

  @Override
  public boolean onWebOpenWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
    // Each failure below logs and returns false, which tells WebView that no new window was
    // created; true is returned only after the transport has been filled and the message sent.
    if (!(resultMsg.obj instanceof WebView.WebViewTransport)) {
      LogHelper.error(TAG, "onWebOpenWindow the WebViewTransport obj does not exist");
      return false;
    }
    // The callback handler decides whether the window may open; it gets this logic's module type
    // and unite name.
    WebViewListener handler = safeWebViewWrapper.getCallbackHandler();
    if (handler == null) {
      LogHelper.error(TAG, "onWebOpenWindow the sink doesn't exist");
      return false;
    }
    // A null key means the request was refused; otherwise the key identifies the UnifyWebView that
    // the handler created.
    String sessionKey = handler.onWindowOpenRequested(ZmHybridProtos.OpenUrlWithNewWindowParam.newBuilder()
        .setModuleType(getModuleType()).setInstName(getUniteName()).build());
    if (sessionKey == null) {
      LogHelper.error(TAG, "onWebOpenWindow onWindowOpenRequested denied");
      return false;
    }
    // Looks the new view up through the global controller by the session key.
    UnifyWebView unifyWebView = UnifyWebViewFacade.INSTANCE.getController().findById(sessionKey);
    if (unifyWebView == null) {
      LogHelper.error(TAG, "onWebOpenWindow the created UnifyWebView does not exist");
      return false;
    }
    LogHelper.info(TAG, "onWebOpenWindow create UnifyWebView: ".concat(sessionKey));
    ((WebView.WebViewTransport) resultMsg.obj).setWebView(unifyWebView.getRealWebView());
    // Sending the message completes the open-window handshake with the real WebView inside the
    // UnifyWebView.
    resultMsg.sendToTarget();
    return true;
  }


  /**
   * 内容默认处理逻辑
   */
  public static class UniteWebClient extends UniteBaseWebClient {
    @NonNull
    protected final UniteUi mUi;
    @NonNull
    protected final UniteBaseLogic<?> mLogic;
    /**
     * When false, every callback except onRenderProcessGone skips defaultClient and uses only the
     * UI handlers.
     */
    protected boolean isUseDefaultClient = true;
    public UniteWebClient(@NonNull UniteBaseLogic<?> logic, @NonNull UniteUi ui) {
      this(logic, ui, true);
    }
    public UniteWebClient(@NonNull UniteBaseLogic<?> logic, @NonNull UniteUi ui, boolean useDefaultClient) {
      mUi = ui;
      mLogic = logic;
      isUseDefaultClient = useDefaultClient;
    }

    /**
     * The UI hears about each page event first, then defaultClient if it is enabled and set.
     */
    @Override
    public void onPageStart(@NonNull WebView view, @NonNull String url, @Nullable Bitmap favicon) {
      mUi.onPageStart(view, url, favicon);
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onPageStart(view, url, favicon);
      }
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
      mUi.onPageFinished(view, url);
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onPageFinished(view, url);
      }
    }

    @Override
    public void onProgressChanged(@NonNull WebView view, int newProgress) {
      mUi.onProgressChanged(view, newProgress);
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onProgressChanged(view, newProgress);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
      // With no default client false is returned, so WebView loads the URL itself.
      if (isUseDefaultClient && defaultClient != null) {
        return defaultClient.shouldOverrideUrlLoading(view, request);
      }
      return false;
    }

    @Override
    public void onReceivedError(@Nullable final WebView view, @Nullable final WebResourceRequest request,
        @Nullable final WebResourceError error) {
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onReceivedError(view, request, error);
      }
    }

    @Override
    public void onReceivedHttpError(
        @Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceResponse errorResponse) {
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onReceivedHttpError(view, request, errorResponse);
      }
    }

    @Override
    public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
      if (isUseDefaultClient && defaultClient != null) {
        defaultClient.onReceivedSslError(view, handler, error);
      }
    }
    @Override
    public boolean onRenderProcessGone(@NonNull WebView webView, @NonNull RenderProcessGoneDetail detail) {
      // A false result means the UI did not take the crash; the default client, when present,
      // handles it and true is reported, else false goes back to WebView, which then lets the
      // system end the app.
      boolean exception = mUi.onRenderProcessGone(webView, detail);
      if (!exception) {
        if (defaultClient != null) {
          defaultClient.onRenderProcessGone(webView, detail);
          return true;
        }else{
          return false;
        }
      }

      // recycle webview
      mLogic.manager.recycleWebView();
      // After recycling, the callback handler is told the browser crashed, with code 7 and the
      // page URL.
      WebViewListener handler = mLogic.safeWebViewWrapper.getCallbackHandler();
      if (null != handler) {
        handler.onBrowserCrashed(7, webView.getUrl());
      }

      // re-navigate
      if (mLogic.mAttachedFragment.isAdded()) {
        // An attached fragment navigates again on a fresh view; a detached one closes the window
        // through onWindowClosed.
        mLogic.executeBusinessForNavigate();
      } else {
        mLogic.onWindowClosed();
      }
      // exception is always true on this path, so WebView is told the crash was handled.
      return exception;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // Read once so a filter swapped in by a later navigateWithDomains call does not change
        // between the checks below.
        DomainFilter filter = mLogic.webResourceDomains;

        // With no filter set by navigateWithDomains or loadLocalPath, every request loads
        // normally.
        if (filter == null) {
            return null;
        }

      // isAllowed() true also lets every request through without looking at the domain list.
      if (filter.isAllowed()) {
        return null;
      }

      // getHost may be null for URLs without a host. A null host never matches, so in
      // allow-all mode the request loads and otherwise it is blocked.
      final String host = request.getUrl().getHost();
      // Example: a rule "*.example.com" is cut to ".example.com" after the "*", so host
      // "a.example.com" matches but "example.com" does not. A rule without "*." must equal the
      // host exactly. A null host never matches.
      boolean hitRules = false;
      final List<String> whiteList = filter.getDomains();
      for (String ite : whiteList) {
        // "*.xxx" 形式只比较域名后缀，否则要求完全相同
        int begin = ite.indexOf("*.");
        if (begin != -1) {
          begin++;
          ite = ite.substring(begin);
          if (host != null && host.endsWith(ite)){
            hitRules = true;
            break;
          }
        } else {
          if (ite.equals(host)) {
            hitRules = true;
            break;
          }
        }
      }

      // The request is blocked when isAllowAll() and the hit result differ. With isAllowAll true,
      // a host must match a rule to load; with it false, a matching host is blocked and every
      // other host, null included, loads.
      if (Boolean.compare(filter.isAllowAll(), hitRules) != 0) {
        return DomainFilter.blockedResponse();
      } else {
        return null;
      }
    }
  }

  @Override
  public @Nullable UniteBaseWebClient getNewWebClient(){
    // Every call builds a new client bound to this logic and its UI.
    return new UniteWebClient(this, mUi);
  }

  /**
   * 截屏的管理
   */
  public static class FrameCapture {
    /**
     * Drives a looping ScreenShotInst over the ZmShotLayout, scales each frame down to the
     * requested bounds and passes it to the wrapper's callback handler.
     */
    protected final @NonNull UniteBaseLogic<?> logic;
    private @NonNull ZmShotLayout shotLayout;
    private @Nullable ScreenShotInst screenShot;
    private final int interval = 1000;
    /**
     * Hold the bounds of the running capture; stopCapture sets them back to zero.
     */
    private long maxWidth = 0;
    private long maxHeight = 0;

    public FrameCapture(@NonNull UniteBaseLogic<?> mLogic, @NonNull ZmShotLayout layout) {
      logic = mLogic;
      shotLayout = layout;
    }

    public void setShotLayout(@NonNull ZmShotLayout shot) {
      shotLayout = shot;
    }

    /**
     * Each call stops the previous ScreenShotInst before building a new one.
     */
    public void startCapture(int fps, long width, long height) {
      // Stopping first means at most one ScreenShotInst is live per FrameCapture.
      stopCapture();
      maxWidth = width;
      maxHeight = height;
      screenShot = new ScreenShotInst(shotLayout);
      ShotController.ShotOptions options = new ShotController.ShotOptions();
      // The delay between frames is 1000 divided by fps in whole milliseconds, e.g. fps 30 gives
      // 33 ms; an fps of 0 throws ArithmeticException from the integer division.
      options.setDelay(1000 / fps);
      screenShot.setOptions(options);
      screenShot.start(shotLayout.getContext(), shotLayout);
      shotLayout.setShotInst(screenShot);
      // Frames arrive in a loop and each one is scaled against the width and height passed to this
      // call.
      screenShot.takeShot(shotFrame -> onFrameCaptured(width, height, shotFrame),
          ShotType.LOOP, true);
    }

    private void onFrameCaptured(long width, long height, ShotBitmap shotFrame) {
      Bitmap autoCloseBitmap;
      LogHelper.info(TAG, "getWebViewBitmap:: get bitmap!");
      // Null or recycled frames are dropped without calling the handler.
      if (shotFrame != null && shotFrame.getBitmap() != null &&
              !shotFrame.getBitmap().isRecycled()) {
        // The frame is flagged in use while it is read and handed on, then cleared before release.
        shotFrame.setInUse(true);
        long imgWidth = shotFrame.getBitmap().getWidth();
        long imgHeight = shotFrame.getBitmap().getHeight();
        autoCloseBitmap = shotFrame.getBitmap();
        // Scaling keeps the aspect ratio: the larger ratio sets the scale. Example: a 2000x1000
        // frame in 1000x1000 bounds gives ratios 2.0 and 1.0, so the width becomes 1000 and the
        // height 1000/2.0 = 500. A frame inside both bounds is passed unscaled.
        if (imgWidth > width || imgHeight > height) {
          double widthRatio = (double)imgWidth * 1.0 / width;
          double heightRatio = 1.0 * (double)imgHeight / height;
          long rWidth = imgWidth > width && widthRatio >= heightRatio ? width : (long)(imgWidth / heightRatio);
          long rHeight = imgHeight > height && heightRatio >= widthRatio ? height : (long)(imgHeight / widthRatio);
          autoCloseBitmap =
                  Bitmap.createScaledBitmap(shotFrame.getBitmap(), (int)rWidth,
                          (int)rHeight, true);
        }

        WebViewListener handler = logic.safeWebViewWrapper.getCallbackHandler();
        if (null != handler) {
          handler.onCaptureOneFrameImage(autoCloseBitmap);
        }
        shotFrame.setInUse(false);
        // Only the scaled copy is recycled here; the original bitmap is left to
        // shotFrame.release().
        if (autoCloseBitmap != shotFrame.getBitmap()
                && !autoCloseBitmap.isRecycled()) {
          autoCloseBitmap.recycle();
        }
        shotFrame.release();
      }
    }

    public void stopCapture() {
      if (null != screenShot){
        // Stopped, then destroyed, then cleared, so a later startCapture builds a new instance.
        screenShot.stop(true);
        screenShot.destroy(true);
        screenShot = null;
      }
      maxWidth = 0;
      maxHeight = 0;
    }

  }

  /**
   * WebViewBridge的实现类
   *
   * 管理 Fragment, ViewModel的变化.
   */
  public static class FragmentWrapper<F extends Fragment> implements WebViewBridge {
    /**
     * All four fields are nullable because unbind clears them; every method checks them and does
     * nothing once unbound.
     */
    private @Nullable F fragment;
    private @Nullable WebViewModel viewModel;
    private @Nullable LogicCallbacks callback;
    private @Nullable HybridPermissionHandler permissionHelper;

    /**
     * Each string posted to stringEvents is run as JavaScript in the current web view.
     */
    private final Observer<String> refreshObserver = new Observer<String>() {
      @Override
      public void onChanged(String javascript) {
        executeJavascript(javascript);
      }
    };

    public FragmentWrapper(@NonNull F fragment, @NonNull WebViewModel viewModel, @NonNull LogicCallbacks callback) {
      this.fragment = fragment;
      this.viewModel = viewModel;
      this.callback = callback;
    }

    @Nullable
    private ZmSafeWebView resolveWebView() {
      // The web view is fetched through the callback on each use, so a recreated view is picked up
      // without rebinding.
      return callback != null ? callback.provideSafeWebView() : null;
    }

    @Nullable
    private ZmJsClient resolveJsClient() {
      return callback != null ? callback.getJsClient() : null;
    }

    @NonNull
    private HybridPermissionHandler getPermissionHelper() {
      // Created on first use and kept for the rest of this wrapper's life.
      if (permissionHelper == null) {
        permissionHelper = new UnifyHybridPermHelper();
      }
      return permissionHelper;
    }

    /**
     * 绑定ViewModel的通知信息
     */
    public void observeViewModel() {
      // Only an added fragment with a view model subscribes; event handlers are tied to the
      // fragment through observeWhenActive.
      if (fragment != null && fragment.isAdded()) {
        if (viewModel != null) {
          viewModel.navigateEvents.observeWhenActive(fragment, this::navigate);
          viewModel.navigateWithDomainsEvents.observeWhenActive(fragment, this::navigateWithDomains);
          viewModel.refreshEvents.observeWhenActive(fragment, (Object nothing) -> {
            onRefresh(nothing);
          });
          // Unlike the other events, the script observer is added with observeForever and is not
          // tied to the fragment, so unbind has to remove it.
          observeRefresh();
          viewModel.errorPageEvents.observeWhenActive(fragment, this::showErrorPage);
        }
      }
    }

    public void observeRefresh() {
      if (viewModel != null) {
        // Calling this twice passes the same observer object again.
        viewModel.stringEvents.observeForever(refreshObserver);
      }
    }

    /**
     * Must run before callback is cleared, since the cookie store is chosen by the unite name from
     * the callback; with no callback the default store is used.
     */
    public void unbind(boolean destroyWebSession) {
      if (viewModel != null) {
        viewModel.stringEvents.removeObserver(refreshObserver);
      }
      fragment = null;
      viewModel = null;
      // Only a full teardown disables cookies for this unite name; destroyWebView passes true only
      // on the non-reuse path.
      if (destroyWebSession) {
        if (callback == null) {
          CookieManager.getInstance().setEnabled(false);
        } else {
          CookieManager.getInstance(callback.provideUniteName()).setEnabled(false);
        }
      }
      callback = null;
    }
    /**
     * 发起 网页刷新功能
     * @param nothing
     */
    private void onRefresh(Object nothing) {
      refresh();
    }

    /**
     * 通过logiccallback.setWebResourceDomain 绑定domain数据结构
     *
     * @param filter
     */
    private void dispatchWebResourceDomains(@NonNull DomainFilter filter) {
      if (callback != null) {
        callback.setWebResourceDomains(filter);
      }
    }

    private void dispatchInitWebSettings(@NonNull ZmSafeWebView webView) {
      if (callback != null) {
        callback.initWebSettings(webView);
      }
    }
    /**
     * 通过logiccallback.executeofflinenavigate，启动offlineapp
     *
     * @param navigation
     */
    private void dispatchOfflineNavigate(@NonNull OfflineNavigation navigation) {
      if (callback != null) {
        callback.executeOfflineNavigate(navigation);
      }
    }
    /**
     * 操作cookie
     */
    @Override
    public void deleteCookie(@NonNull String url, @NonNull String key, @NonNull String value) {
      // The current page URL is passed along with the target URL, and the cookie store is picked
      // by unite name when a callback is bound.
      final String currentUrl = getUrl();
      if (callback == null) {
        CookieManager.getInstance().deleteCookie(currentUrl, url, key, value);
      } else {
        CookieManager.getInstance(callback.provideUniteName()).deleteCookie(currentUrl, url, key, value);
      }
    }
    /**
     * Home Url 逻辑
     */
    @Override
    public @NonNull String getHomeUrl() {
      ZmSafeWebView w = resolveWebView();
      // An empty string stands for no web view rather than null.
      return w != null ? w.getHomeUrl() : "";
    }
    /**
     * 获取URL逻辑
     */
    @Override
    public @NonNull String getUrl() {
      WebView w = resolveWebView();
      // Null URLs from the web view are turned into empty strings by safeString.
      return w != null ? StringUtils.safeString(w.getUrl()) : "";
    }
    @Override
    public void navigate(
            @NonNull ZmHybridProtos.NavigateParam param) {

      LogHelper.info(TAG, "navigate");
      // Header map from the param is passed as is; an empty map falls back to loadUrl without
      // headers.
      loadUrlWithHeaders(param.getUrl(), param.getHeaders().getHeadersMap());
    }
    @Override
    public void stopCapture() {
      // getCapture may create the capture on first call; a null result means nothing to stop.
      if (callback != null && callback.getCapture() != null) {
        callback.getCapture().stopCapture();
      }
    }

    @Override
    public void navigateWithDomains(
            @NonNull ZmHybridProtos.NavigateParamWithDomains navigateParamWithDomains) {

      LogHelper.info(TAG, "navigateWithDomains");
      // The filter is set before loading so that requests made by the new page are checked against
      // it.
      dispatchWebResourceDomains(new DomainFilter(navigateParamWithDomains.getDomainsList(), navigateParamWithDomains.getIsAllowDomains()));
      loadUrlWithHeaders(navigateParamWithDomains.getUrl(), navigateParamWithDomains.getHeaders().getHeadersMap());
    }
    @Override
    public void refresh() {
      ZmSafeWebView w = resolveWebView();
      if (w != null) {
        w.reload();
      }
    }
    @Override
    public void executeJavascript(@NonNull String javascript) {
      ZmSafeWebView webView = resolveWebView();
      // The script goes out as the body of a JsResponse through the JS client, not through
      // evaluateJavascript; without a JS client it is dropped.
      JsResponse response = new JsResponse.JsResponseBuilder().setBody(javascript).build();
      ZmJsClient jsClient = resolveJsClient();
      if (jsClient != null) {
        jsClient.sendResponse(webView, response);
      }
    }
    @Override
    public void addOrUpdateCookie(
            @NonNull String key,
            @NonNull String value,
            @NonNull String domain,
            @NonNull String path,
            boolean httpOnly,
            boolean secure) {
      final String currentUrl = getUrl();
      if (callback == null) {
        CookieManager.getInstance().addOrUpdateCookie(currentUrl, key, value, domain, path, httpOnly, secure);
      } else {
        CookieManager.getInstance(callback.provideUniteName()).addOrUpdateCookie(currentUrl, key, value, domain, path, httpOnly, secure);
      }
    }
    @Override
    public void clearAllCookies() {
      if (callback == null) {
        CookieManager.getInstance().clearCookies(getUrl());
      } else {
        CookieManager.getInstance(callback.provideUniteName()).clearCookies(getUrl());
      }
    }
    @Override
    public void loadLocalPath(
            @NonNull ZmHybridProtos.LocalPathInfo localPathInfo) {

      if (fragment == null) {
        return;
      }
      // Returns without loading if the fragment is gone or detached from its activity, because the
      // offline config needs an activity.
      FragmentActivity activity = fragment.getActivity();
      if (activity == null) {
        return;
      }
      OfflineConfigBuilder offlineConfigBuilder = new OfflineConfigBuilder(localPathInfo.getFilePath(), localPathInfo.getIndexFile())
              .setUseZipArchive(localPathInfo.getReplaceOld())
              .setCleanCache(localPathInfo.getIsZip())
              .setDomain(localPathInfo.getLocalDomain())
              .setBasePath(localPathInfo.getHomePath());
      // The config is resolved against the local file path; a null resolution is logged and
      // nothing loads.
      OfflineResolution offlineApp = offlineConfigBuilder.build(activity, "zoom_unite_offline_apps")
              .build().resolve(null, activity, localPathInfo.getFilePath());
      if (offlineApp != null) {
        // Filter first, then navigation, so requests from the offline pages are checked against
        // the new domain list.
        dispatchWebResourceDomains(new DomainFilter(localPathInfo.getDomainsList(), localPathInfo.getIsAllowDomains()));
        dispatchOfflineNavigate(new OfflineNavigation(offlineApp, localPathInfo.getFilePath()));
      } else {
        LogHelper.error(TAG, "offline load local path failed");
      }
    }
    @Override
    public void startCapture(int fps, long width, long height) {
      if (callback != null && callback.getCapture() != null) {
        callback.getCapture().startCapture(fps, width, height);
      }
    }

    @Override
    public void setBackgroundColor(@ColorInt int color){
      View v =  resolveWebView();
      if (v!= null) {
        v.setBackgroundColor(color);
      }
    }

    @Override
    @NonNull
    public ZmHybridProtos.HttpsHeaders getCommonRequestHeaderMap() {
      return ZmHybridProtos.HttpsHeaders.newBuilder().build();
    }

    @Override
    @NonNull
    public ZmHybridProtos.PerformanceMetrics getPerformanceMetrics2() {
      return resolveWebView() != null ? resolveWebView().getPerformanceMetrics() : ZmHybridProtos.PerformanceMetrics.newBuilder().build();
    }

    @Override
    public void setZmdfFolderMap(
            @NonNull String folder,
            @NonNull String folderKey,
            @NonNull String value) {
      return;
    }

    @Override
    public void setNavigateUrlVerifyResult(
            @NonNull String origin,
            @NonNull String navigateUrl,
            boolean trustState) {
      return;
    }

    @Override
    public void setEnableInspect(boolean enable) {
      return;
    }

    @Override
    public void setAllowDomainList(@NonNull String[] strings) {
      return;
    }
    /**
     * 显示错误页面
     * @param param
     */
    @Override
    public void showErrorPage(@NonNull ZmHybridProtos.ShowErrorPageParam param) {
      if (callback != null) {
        callback.getManager().showErrorPage(param);
      }
    }
    @Override
    @NonNull
    public String openUrlInNewWindow(@NonNull ZmHybridProtos.OpenUrlWithNewWindowParam param) {
      // Needs a fragment with a context and a bound callback; otherwise an empty key is returned.
      if (fragment != null && fragment.getContext() != null && callback != null) {
        UnifyWebViewController unifyWebViewController = new UnifyWebViewController();
        UnifyWebViewModels.InitConfig mInitConfig = new UnifyWebViewModels.InitConfig.InitConfigBuilder()
                .setAppType(param.getModuleType())
                .setInstanceName(param.getInstName())
                .build();
        unifyWebViewController.applyInitConfig(mInitConfig);
        UnifyWebView unifyWebView = new UnifyWebView(fragment.getContext());
        unifyWebView.bindController(unifyWebViewController);

        // A URL is loaded only if one is present and non-empty; the new view still gets a session
        // key without one.
        if(param.hasOpenUrl() && !StringUtils.isEmptyOrNull(param.getOpenUrl())) {
          unifyWebView.loadUrl(param.getOpenUrl());
        }

        UnifyWebViewHooks hooks = UnifyWebViewFacade.INSTANCE.getDelegate();
        if (hooks != null) {
          hooks.onWebViewBound(fragment, unifyWebViewController.getSessionKey());
        }

        // The key returned here is what onWebOpenWindow later uses with findById.
        return unifyWebViewController.getSessionKey();
      }

      return "";
    }


    @Override
    public boolean resetPermission(String[] permissions, PermissionCallback callback) {
        // 重置权限
        if (this.fragment != null && this.callback != null && this.callback.getUnifyHybridPermission() != null) {
            // The parameter named callback is the caller's PermissionCallback and shadows the
            // LogicCallbacks field, which is reached through this.callback; the result is relayed
            // to the caller when it is not null.
            return this.getPermissionHelper().resetPermissions(this.fragment, permissions, this.callback.getUnifyHybridPermission(),
                    (requestCode, result) -> {
                if (callback != null) {
                    callback.onPermissionResult(requestCode, result);
                }
            });
        }

        return false;
    }

    @Override
    public boolean queryPermission(String[] permissions, final PermissionCallback callback) {
        // 查询权限
        if (this.fragment != null && this.callback.getUnifyHybridPermission() != null) {
            // Checks the current grant state through the permission helper and relays request code
            // and result to the caller's callback.
            return this.getPermissionHelper().checkPermissions(this.fragment, permissions, this.callback.getUnifyHybridPermission(),
                    (requestCode, result) -> {
                if (callback != null) {
                    callback.onPermissionResult(requestCode, result);
                }
            });
        }

        return false;
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 处理权限结果
        if (this.fragment != null) {
            // Forwarded only while a fragment is bound; after unbind results are dropped.
            this.getPermissionHelper().onRequestPermissionsResult(this.fragment, requestCode, permissions, grantResults);
        }

    }
    private void loadUrlWithHeaders(@NonNull String url, @NonNull Map<String, String> headers) {
      // While the wrapper reports reuse, navigation requests are ignored and the view keeps its
      // current page.
      if (callback != null && callback.getManager().isReusing()) {
        return;
      }
      ZmSafeWebView webView = resolveWebView();
      if (webView == null) {
        return;
      }
      dispatchInitWebSettings(webView);
      // Web settings are applied before every load through dispatchInitWebSettings.
      if (headers.isEmpty()) {
        webView.loadUrl(url);
      } else {
        webView.loadUrl(url, headers);
      }
    }
  }

  @Override
  @NonNull
  public UniteSafeWebViewWrapper.SinkJsResult interceptSinkJs(@NonNull ZmJsRequest request) {
    // By default no sink JS request is intercepted.
    return new UniteSafeWebViewWrapper.SinkJsResult(false, null);
  }
  @Override
  public void onWindowClosed() {
    // Closing a window dismisses the UI; the crash path uses this when the fragment is not added.
    mUi.dismiss();
  }
  public static class UniteArgs {
    @NonNull
    public static final String KEY_MODULE_TYPE = "module_type";
    @NonNull
    public static final String KEY_INST_NAME = "inst_name";
    @NonNull
    private final Bundle bundle;
    @NonNull
    public static final String KEY_ENABLE_VERIFY_SOURCE_URL = "enable_verify_source_url";
    /**
     * Writes module type and instance name into the given bundle itself, which applyInitPara later
     * reads back from the fragment arguments.
     */
    public UniteArgs(@NonNull Bundle bundle, int moduleType, @NonNull String instName) {
      this.bundle = bundle;
      this.bundle.putInt(KEY_MODULE_TYPE, moduleType);
      this.bundle.putString(KEY_INST_NAME, instName);
    }

    @NonNull
    public Bundle getBundle() {
      return this.bundle;
    }
  }

  public static class OfflineNavigation {
    @NonNull
    private final OfflineResolution offlineApp;
    @NonNull
    private final String localPath;

    public OfflineNavigation(@NonNull OfflineResolution offlineApp, @NonNull String localPath) {
      this.offlineApp = offlineApp;
      this.localPath = localPath;
    }

    @NonNull
    public OfflineResolution getOfflineApp() {
      return this.offlineApp;
    }

    @NonNull
    public String getLocalPath() {
      return this.localPath;
    }
  }

  /**
   * UniteBaseLogic提供给FragmentWrapper的回调
   */
  public interface LogicCallbacks {
    /**
     * Implemented by the anonymous class in onCreate; every method forwards to the owning logic.
     */
    @Nullable
    FrameCapture getCapture();

    void initWebSettings(@NonNull ZmSafeWebView webView);

    void setWebResourceDomains(@NonNull DomainFilter whiteDomains);

    void executeOfflineNavigate(@NonNull OfflineNavigation offlineNav);

    @Nullable
    ZmSafeWebView provideSafeWebView();

    @NonNull
    WebViewManager getManager();

    @NonNull
    String provideUniteName();

    @Nullable
    ZmJsClient getJsClient();

    PermissionDelegate getUnifyHybridPermission();
  }

  /**
   * 用于管理webview的创建与release的逻辑
   */
  public final static class WebViewManager {
    private final @NonNull UniteBaseLogic<?> logic;
    /**
     * Set by createWrapper and cleared only by disableReuse; it picks the lifecycle observer type,
     * whether context is rebased and whether destroyWebView pools or tears down.
     */
    private boolean reuseEnabled = false;
    /**
     * Replaced by each addLifecycleObserver call; recycleWebView flags it and cleanupView removes
     * it when reuse is on.
     */
    private @Nullable ZmSafeWebView.ActivityLifecycleEventObserver lifecycleObserver;

    public WebViewManager(@NonNull UniteBaseLogic<?> logic) {
      this.logic = logic;
    }

    @NonNull
    public UniteSafeWebViewWrapper createWrapper(boolean isReuseUnite) {
      // With reuse, a pooled session for this unite name is taken if there is one, else a new
      // reusable wrapper is made. Without reuse, any pooled view under the name is destroyed first
      // so it is not left behind.
      this.reuseEnabled = isReuseUnite;
      if (isReuseUnite) {
        ReuseSession reuseSession = ReuseUniteSafeWebViewManager.getInstance().takeView(logic.getUniteName());
        return reuseSession != null ? reuseSession.getWrapper() : new ReuseUniteSafeWebViewWrapper(logic);
      } else {
        ReuseUniteSafeWebViewManager.getInstance().destroyView(logic.getUniteName());
        return new UniteSafeWebViewWrapper(logic);
      }
    }

    public void disableReuse() {
      reuseEnabled = false;
    }

    public void bindWebView(@Nullable ZmSafeWebView zmSafeWebView) {
      // Only has an effect with reuse on; see updateBaseContext.
      updateBaseContext(logic.mAttachedFragment.getActivity(), zmSafeWebView);
    }

    private void applyInitPara(@Nullable Bundle savedInstanceState) {
      ZmHybridProtos.UnifyWebViewInitPara.Builder builder = ZmHybridProtos.UnifyWebViewInitPara.newBuilder();

      // With arguments, module type and name fall back to the logic's values when missing, and
      // source URL checking defaults to true.
      if (savedInstanceState != null) {
        int moduleType =
            savedInstanceState.getInt(UniteArgs.KEY_MODULE_TYPE, logic.getModuleType());
        String instName = savedInstanceState.getString(UniteArgs.KEY_INST_NAME, logic.getUniteName());

        builder.setUnifyWebViewAppType(moduleType).setInstName(instName);

        builder.setEnableVerifySourceURL(
            savedInstanceState.getBoolean(UniteArgs.KEY_ENABLE_VERIFY_SOURCE_URL, true));
      } else {
        // Without arguments, a module type of 0 or an empty name is left unset, and the source URL
        // flag is not set at all.
        if (logic.getModuleType() != 0) {
          builder.setUnifyWebViewAppType(logic.getModuleType());
        }

        if (!StringUtils.isEmptyOrNull(logic.getUniteName())) {
          builder.setInstName(logic.getUniteName());
        }
      }
      // Home URL, user agent suffix and allowed domains are only added when non-empty.
      String homeUrl = logic.getHomeUrl();
      if (!StringUtils.isEmptyOrNull(homeUrl)) {
        builder.setHomeUrl(homeUrl);
      }
      String agent = logic.getUserAgentStr();
      if (!StringUtils.isEmptyOrNull(agent)) {
        builder.setUserAgentSuffix(agent);
      }
      List<String> domains = logic.getAllowDomainList();
      if (!CollectionUtils.isEmpty(domains)) {
        builder.addAllAllowDomainList(domains);
      }
      builder.setIsWindowOpenEnabled(logic.isWindowOpenEnabled());
      // Everything gathered above goes to the wrapper in one combineInit call.
      logic.safeWebViewWrapper.combineInit(builder.build());
    }

    public void initWebView() {
      FragmentActivity activity = logic.mAttachedFragment.getActivity();
      if (activity != null) {
        // The reuse flag is passed on so the wrapper can insert a pooled view.
        logic.safeWebViewWrapper.insertWebView(activity, reuseEnabled);
      }
    }

    private void updateBaseContext(@Nullable Context context, @Nullable ZmSafeWebView zmSafeWebView) {
      // Acts only with reuse on, both values present, and a view whose context is a
      // MutableContextWrapper; in every other case the call does nothing.
      if (reuseEnabled && context != null && zmSafeWebView != null) {
        Context curContext = zmSafeWebView.getContext();

        if (curContext instanceof MutableContextWrapper) {
          ((MutableContextWrapper) curContext).setBaseContext(context);
        }
      }
    }

    public void addLifecycleObserver(@Nullable ZmSafeWebView zmSafeWebView) {
      if (zmSafeWebView == null) {
        return;
      }
      // A reused wrapper gets its own observer type so the view survives fragment lifecycle
      // changes differently from a plain one.
      if (!reuseEnabled) {
        lifecycleObserver = new ZmSafeWebView.ActivityLifecycleEventObserver(zmSafeWebView);
      } else {
        lifecycleObserver =
            new ReuseUniteSafeWebViewWrapper.ReuseActivityLifecycleEventObserver(zmSafeWebView);
      }
      // Bound to the fragment's lifecycle, not the activity's.
      logic.mAttachedFragment.getLifecycle().addObserver(lifecycleObserver);
    }


    public boolean onRenderProcessGone(@NonNull WebView webView, @NonNull RenderProcessGoneDetail detail) {
      // Always reports the crash as handled after recycling.
      recycleWebView();
      return true;
    }

    /**
     * 显示错误页面
     *
     * @param param
     */
    public void showErrorPage(ZmHybridProtos.ShowErrorPageParam param) {
      // The UI gets a retry action along with the error param.
      logic.mUi.showErrorPage(param, new Runnable() {
        @Override
        public void run() {
          // Retry reloads the existing view, or runs the subclass navigation when there is no
          // view.
          if (logic.getSafeWebView() != null) {
            LogHelper.info(TAG, "errorPage click refresh, webview reload");
            logic.getSafeWebView().reload();
          } else {
            LogHelper.warn(TAG, "errorPage click refresh, webview is null, recreate and insert");
            logic.executeBusinessForNavigate();
          }
        }
      });
    }

    // called when web crash !
    public void recycleWebView() {
      // The observer is flagged first so it can tell the view is gone; only a reusable wrapper is
      // then reset.
      if (lifecycleObserver != null) {
        lifecycleObserver.setRecycled(true);
      }
      // recycle webview
      if (logic.safeWebViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
        ((ReuseUniteSafeWebViewWrapper) logic.safeWebViewWrapper).reset();
      }
    }

    /**
     * 可复用的webview需要重新连接不可复用的逻辑。
     */
    public void startWrapper() {
      // A reused wrapper is bound to this logic; a fresh wrapper has its bridge initialised
      // instead.
      if (logic.safeWebViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
        ((ReuseUniteSafeWebViewWrapper) logic.safeWebViewWrapper).bindLogic(logic);
      } else {
        logic.safeWebViewWrapper.initBridge();
      }
    }

    public void restoreState() {
      // The fragment arguments act as the saved state here, so values written by UniteArgs reach
      // applyInitPara.
      Bundle savedInstanceState = logic.mAttachedFragment.getArguments();
      applyInitPara(savedInstanceState);

      // Event observers are added only after the init parameters are applied.
      if (logic.wrapper != null) {
        logic.wrapper.observeViewModel();
      }
    }
    // reusable
    public boolean isReusing() {
      // Only a reusable wrapper can report true, and then only when isReusable says so.
      if (logic.safeWebViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
        return ((ReuseUniteSafeWebViewWrapper) logic.safeWebViewWrapper).isReusable();
      }
      return false;
    }
    /**
     * 主动释放ZmSafeWebView外的资源。
     */
    public void cleanupView() {
      // Runs from onDestroyView; the web view itself is left for destroyWebView.
      logic.safeWebViewWrapper.release();

      if (logic.capture != null) {
        logic.capture.stopCapture();
      }

      // Only the reuse observer is removed here, since a pooled view outlives this fragment.
      if (reuseEnabled && lifecycleObserver != null) {
        logic.mAttachedFragment.getLifecycle().removeObserver(lifecycleObserver);
      }
    }
    public void destroyWebView() {
      // Without reuse: instance uncombined, bridge released, fragment wrapper unbound with cookies
      // disabled, and any pooled view under this name destroyed.
      if (!reuseEnabled) {
        logic.safeWebViewWrapper.uncombineInstance();
        logic.safeWebViewWrapper.releaseBridge();
        if (logic.wrapper != null) {
          logic.wrapper.unbind(true);
        }
        ReuseUniteSafeWebViewManager.getInstance().destroyView(logic.getUniteName());
      } else {
        // With reuse the wrapper is parked under the unite name so a later createWrapper(true) can
        // take it.
        ReuseUniteSafeWebViewManager.getInstance().putView(logic.getUniteName(),
            new ReuseSession(logic.safeWebViewWrapper));
        if (logic.safeWebViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
          ZmSafeWebView webView = logic.safeWebViewWrapper.getWebView();
          if (webView != null) {
            Context curContext = webView.getContext();
            if (curContext != null) {
              // The view's context is moved to the application context so the pooled view stops
              // pointing at this activity; insertWebViewLayout points it at the next activity.
              updateBaseContext(curContext.getApplicationContext(), webView);
            }

            // After preparing the view, the pooled wrapper is rebound to a new UniteWebLogic built
            // from this logic.
            webView.prepareForReuse();
          }
          ((ReuseUniteSafeWebViewWrapper) logic.safeWebViewWrapper).rebindLogic(
                  new UniteWebLogic(logic));
        }
      }
    }
  }
}
