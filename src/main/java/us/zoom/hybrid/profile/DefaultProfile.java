package us.zoom.hybrid.profile;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Default implementation of the IProfile interface, backed by the WebView's global instances.
 */
final class DefaultProfile implements IProfile {

  /**
   * A holder class responsible for managing the single instance of {@link DefaultProfile}.
   * This class ensures that only one instance of {@code DefaultProfile} is created and
   * provides access to it via a static method.
   */
  public static class DefaultProfileHolder {
    @NonNull
    private static final DefaultProfile INSTANCE = new DefaultProfile();

    @NonNull
    public static DefaultProfile getInstance() {
      return INSTANCE;
    }
  }

  @Nullable
  @Override
  public CookieManager getCookieManager() {
    try {
      // WebView global accessors can throw when WebView is unavailable, so null is returned
      // instead.
      return CookieManager.getInstance();
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable
  @Override
  public GeolocationPermissions getGeolocationPermissions() {
    try {
      return GeolocationPermissions.getInstance();
    } catch (Exception ignored) {
    }
    return null;
  }

  @NonNull
  @Override
  public String getName() {
    // The default profile is named after the enum constant, so it matches the single entry in
    // DefaultProfileStore's name list.
    return Type.DEFUALT.name();
  }

  /**
   * The API level marker only limits callers; failures before that level are still turned into
   * null by the catch.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  @Nullable
  @Override
  public ServiceWorkerController getServiceWorkerController() {
    try {
      return ServiceWorkerController.getInstance();
    } catch (Exception ignored) {
    }
    return null;
  }

  @NonNull
  @Override
  public Type getType() {
    return Type.DEFUALT;
  }

  @Nullable
  @Override
  public WebStorage getWebStorage() {
    try {
      return WebStorage.getInstance();
    } catch (Exception ignored) {
    }
    return null;
  }

  /**
   * Private so the holder's instance is the only one.
   */
  private DefaultProfile() {
  }
}
