/*
 * Wraps one ZmSafeWebView taken from WebViewPoolManager so that callers never deal with a view
 * that failed to exist. If obtaining it throws, webView stays null and every method returns early,
 * giving null, an empty id, false or the initial request id. initWebView applies settings and
 * installs the script bridge and the clients. loadUrlWithAppId records the request id and app id,
 * then loads with or without extra headers. destroy hands the view to release().
 */
package us.zoom.zapp.web;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.safeweb.core.SafeWebChromeClient;
import us.zoom.hybrid.safeweb.core.SafeWebClient;
import us.zoom.hybrid.safeweb.core.WebViewPoolManager;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.ErrorReporter;

public class ZappWebView {

  private static final String TAG = "ZmZappWebView";
  private static final String SCHEME_HTTP = "http";

  @Nullable
  private ZmSafeWebView webView;

  /**
   * Stays -1 until loadUrlWithAppId runs on a live view. It is only stored here for callers to
   * read back.
   */
  private int requestId = -1;

  public ZappWebView(@NonNull Context ctx) {
    try {
      // Catching Throwable covers errors as well as exceptions, so a creation failure never
      // escapes the constructor.
      webView = WebViewPoolManager.getInstance().obtainWebView(ctx, "ZmZappWebView");
    } catch (Throwable ignore) {
      // leave webView null when it cannot be created
    }
  }

  public void clearHistory() {
    if (webView == null) {
      return;
    }
    webView.clearHistory();
  }

  @Nullable
  public String getAppId() {
    if (webView == null) {
      return null;
    }
    return webView.getAppId();
  }

  @Nullable
  public WebSettings getSettings() {
    if (webView == null) {
      return null;
    }
    return webView.getSettings();
  }

  public int getRequestId() {
    return requestId;
  }

  @Nullable
  public String getUrl() {
    if (webView == null) {
      return null;
    }
    return webView.getUrl();
  }

  @Nullable
  public ZmSafeWebView getWebView() {
    return webView;
  }

  @NonNull
  public String getWebViewId() {
    if (webView == null) {
      return "";
    }
    return webView.getWebViewId();
  }

  public void goBack() {
    if (webView == null) {
      return;
    }
    webView.goBack();
  }

  public void initWebView() {
    if (webView == null) {
      return;
    }
    // Security settings are applied first and JavaScript is enabled right after. The bridge,
    // wrapped so only postMessage is script-callable, shares its builder params with both clients.
    webView.applySecuritySettings();
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setJsInterface(ZappJsInterfaceProxy.wrap(
        new ZappJsInterfaceImpl(webView, webView.getBuilderParams())));
    webView.setSafeWebClient(
        new SafeWebClient(webView.getBuilderParams()));
    webView.setSafeWebChromeClient(
        new SafeWebChromeClient(webView.getBuilderParams()));
    webView.setBackgroundColor(Color.WHITE);
    webView.getSettings().setDomStorageEnabled(true);
  }

  public boolean hasWebView() {
    return webView != null;
  }

  public void destroy() {
    if (webView == null) {
      return;
    }
    webView.release();
  }

  public void reload() {
    if (webView == null) {
      return;
    }
    webView.reload();
  }

  public void loadUrlWithAppId(
      int reqId,
      @NonNull String appId,
      @NonNull String url,
      @Nullable Map<String, String> additionalHttpHeaders) {

    if (webView == null) {
      return;
    }

    LogHelper.info(TAG, "loadUrlWithAppId --> " + url);

    // The app id must be set before loading, because both load methods report an error and skip
    // the load when it is empty. requestId changes even if the load is then skipped.
    this.requestId = reqId;
    webView.setAppId(appId);

    if (!url.toLowerCase().startsWith(SCHEME_HTTP)) {
      LogHelper.warn(TAG, "loadUrlWithAppId invalid url: %s", url);
    }
    try {
      // An empty header map is treated like null and takes the plain loadUrl path.
      if (additionalHttpHeaders != null && !additionalHttpHeaders.isEmpty()) {
        loadUrlWithHeaders(url, additionalHttpHeaders);
      } else {
        loadUrl(url);
      }
    } catch (IllegalArgumentException e) {
      // Only IllegalArgumentException from the load is logged and swallowed; other exceptions
      // still reach the caller.
      LogHelper.error(TAG, "loadUrlWithAppId error: %s", e.toString());
    }
  }

  private void loadUrlWithHeaders(@NonNull String url, @NonNull Map<String, String> additionalHttpHeaders) {
    if (webView == null) {
      return;
    }
    LogHelper.info(TAG, "loadUrl with headers --> " + url);
    // An empty app id is reported through ErrorReporter rather than thrown, and the page is not
    // loaded.
    if (TextUtils.isEmpty(webView.getAppId())) {
      ErrorReporter.logThrowable(new IllegalArgumentException("mAppId cannot be null!"));
      return;
    }
    webView.loadUrl(url, additionalHttpHeaders);
  }

  public void loadUrl(@NonNull String url) {
    if (webView == null) {
      return;
    }
    LogHelper.info(TAG, "loadUrl --> " + url);
    if (TextUtils.isEmpty(webView.getAppId())) {
      ErrorReporter.logThrowable(new IllegalArgumentException("mAppId cannot be null!"));
      return;
    }
    webView.loadUrl(url);
  }

  public boolean canGoBack() {
    if (webView == null) {
      return false;
    }
    return webView.canGoBack();
  }

  public void setTag(Object tag) {
    if (webView == null) {
      return;
    }
    webView.setTag(tag);
  }

  public void setDisallowInterceptTouchEventOfView(Class<? extends ViewGroup> v) {
    if (webView == null) {
      return;
    }
    webView.setRequestDisallowInterceptTouchEventOfView(v);
  }
}
