/*
 * Adapts one androidx.webkit Profile to IProfile by forwarding each getter to it. WebProfileCompat
 * and ProfileStoreAdapter create these for multi-profile WebViews, and getType reports MULTI.
 */
package us.zoom.hybrid.profile;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.Profile;

/**
 * Wraps an androidx.webkit {@link Profile} as an {@link IProfile}. Any call that fails
 * returns null instead of throwing.
 */
final class WrappedProfile implements IProfile {
  @NonNull
  private final Profile wrapped;

  /**
   * Stores the reference passed in; the profile itself is not copied.
   */
  public WrappedProfile(@NonNull Profile profile) {
    wrapped = profile;
  }

  @Nullable
  @Override
  public CookieManager getCookieManager() {
    // Any exception from the wrapped profile is caught and mapped to null.
    try {
      return wrapped.getCookieManager();
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable
  @Override
  public GeolocationPermissions getGeolocationPermissions() {
    try {
      return wrapped.getGeolocationPermissions();
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable
  @Override
  public String getName() {
    // A null here can also come from a throwing call, so a null name alone does not show the
    // profile is unnamed.
    try {
      return wrapped.getName();
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable
  @Override
  public ServiceWorkerController getServiceWorkerController() {
    try {
      return wrapped.getServiceWorkerController();
    } catch (Exception ignored) {
    }
    return null;
  }

  @NonNull
  @Override
  public Type getType() {
    // A constant outside any try block, so unlike the forwarding getters it cannot fail.
    return Type.MULTI;
  }

  @Nullable
  @Override
  public WebStorage getWebStorage() {
    try {
      return wrapped.getWebStorage();
    } catch (Exception ignored) {
    }
    return null;
  }
}
