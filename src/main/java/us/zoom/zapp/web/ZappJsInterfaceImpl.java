/*
 * Bridges raw message strings from page scripts to the web view's JS client. postMessage reads the
 * client from the builder params on every call, so a client set after construction is still used.
 * It then posts a ZmJsRequest carrying the view's app id, URL and id to the main thread.
 */
package us.zoom.zapp.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.core.MainThreadRunner;

public class ZappJsInterfaceImpl implements ZappJsInterface {

  private static final String TAG = "ZappJsInterfaceImpl";

  @NonNull
  private final ZmSafeWebView webView;

  @NonNull
  private final ZmSafeWebView.BuilderParams builder;

  private static final String PLATFORM_NAME = "android";

  public ZappJsInterfaceImpl(@NonNull ZmSafeWebView webView, @NonNull ZmSafeWebView.BuilderParams builder) {
    this.webView = webView;
    this.builder = builder;
  }

  @Override
  public @NonNull String getInterfaceName() {
    return PLATFORM_NAME;
  }


  @Override
  public void postMessage(@Nullable String jsonStr) {
    ZmJsClient jsClient = builder.getJsClient();
    // A missing client drops the message after logging it, while a null message is dropped without
    // a log.
    if (jsClient == null) {
      LogHelper.error(TAG, "no jsClient");
      return;
    }
    if (jsonStr != null) {
      MainThreadRunner.run(new Runnable() {
        @Override
        public void run() {
          // The app id, URL and view id are read here, on the main thread, when the task runs, and
          // not on the thread that called postMessage.
          jsClient.onJsRequest(webView, new ZmJsRequest.Builder()
              .setAppId(webView.getAppId())
              .setUrl(webView.getUrl())
              .setWebViewId(webView.getWebViewId())
              .setMessage(jsonStr)
              .build());
        }
      });
    }
  }


}
