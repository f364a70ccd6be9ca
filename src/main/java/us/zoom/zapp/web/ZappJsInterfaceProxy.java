/*
 * Wraps a ZappJsInterface so that postMessage carries @JavascriptInterface, the annotation Android
 * requires before a page script may call a method. Both calls are forwarded unchanged to the
 * wrapped instance.
 */
package us.zoom.zapp.web;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZappJsInterfaceProxy implements ZappJsInterface {

  @NonNull
  private final ZappJsInterface delegate;

  private ZappJsInterfaceProxy(@NonNull ZappJsInterface instance) {
    this.delegate = instance;
  }

  @NonNull
  public static ZappJsInterfaceProxy wrap(@NonNull ZappJsInterface instance) {
    return new ZappJsInterfaceProxy(instance);
  }

  @NonNull
  @Override
  public String getInterfaceName() {
    return delegate.getInterfaceName();
  }

  @JavascriptInterface
  @Override
  public void postMessage(@Nullable String jsonStr) {
    delegate.postMessage(jsonStr);
  }
}
