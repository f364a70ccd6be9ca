/*
 * Describes a WebView profile: its name, its Type, and its cookie, geolocation, service worker and
 * web storage objects, where every accessor except getType may return null.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IProfile {
  /**
   * DefaultProfile reports DEFUALT and WrappedProfile reports MULTI.
   */
  enum Type {
    DEFUALT, MULTI
  }

  @Nullable
  CookieManager getCookieManager();

  @Nullable
  GeolocationPermissions getGeolocationPermissions();

  @Nullable
  String getName();

  @Nullable
  ServiceWorkerController getServiceWorkerController();

  @NonNull
  IProfile.Type getType();

  @Nullable
  WebStorage getWebStorage();
}
