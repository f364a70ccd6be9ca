/*
 * Routes each profile operation by whether the WebView reports MULTI_PROFILE support. When it
 * does, calls go to the ProfileStoreAdapter singleton, which wraps androidx profiles in
 * WrappedProfile. Otherwise, or after an UnsupportedOperationException is caught and logged, calls
 * fall back to DefaultProfileStore or DefaultProfile, which serve the single global profile. The
 * feature check runs again on every call rather than being cached.
 */
package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.hybrid.compat.WebViewCompat2;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * Provides compatibility handling for WebView profiles. When the multi-profile feature is
 * supported, the WebView's profile store is used; otherwise the default profile is served.
 */
public final class WebProfileCompat implements ProfileManager {

  /**
   * A holder class for the singleton instance of {@link WebProfileCompat}.
   * This class ensures that the {@link WebProfileCompat} instance is created only when needed and
   * is thread-safe through the use of static initialization.
   */
  public static class WebProfileCompatHolder {
    private static final WebProfileCompat INSTANCE = new WebProfileCompat();

    public static WebProfileCompat getInstance() {
      return INSTANCE;
    }
  }

  private static final String TAG = "WebProfileCompat";

  public void setWebViewProfile(@NonNull ZmSafeWebView webView, @NonNull String profileName) {
    // Without the feature this method does nothing, so the WebView keeps its current profile; an
    // UnsupportedOperationException is logged and swallowed.
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        WebViewCompat.setProfile(webView, profileName);
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
  }

  @NonNull
  public IProfile getWebViewProfile(@NonNull ZmSafeWebView webView) {
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        // Wraps the profile the WebView currently uses, so getType on the result reports MULTI.
        return new WrappedProfile(WebViewCompat.getProfile(webView));
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
    // Reached when the feature is missing or the call threw; the shared global profile stands in,
    // so the result is never null.
    return DefaultProfile.DefaultProfileHolder.getInstance();
  }

  @Override
  public boolean deleteProfile(@NonNull String name) {
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        // The adapter catches its own exceptions and returns false, so a failing store yields
        // false here rather than falling through to the default store.
        return ProfileStoreAdapter.ProfileStoreAdapterHolder.getInstance().deleteProfile(name);
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
    // The default store never deletes, so this path always returns false.
    return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().deleteProfile(name);
  }

  @NonNull
  @Override
  public List<String> getAllProfileNames() {
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        // A failing store makes the adapter return an empty list, which is passed on as is instead
        // of the default name.
        return ProfileStoreAdapter.ProfileStoreAdapterHolder.getInstance().getAllProfileNames();
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
    // Yields a one-element list holding the default profile's name.
    return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getAllProfileNames();
  }

  @NonNull
  @Override
  public IProfile getOrCreateProfile(@NonNull String name) {
    IProfile profile = null;
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        profile = ProfileStoreAdapter.ProfileStoreAdapterHolder.getInstance().getOrCreateProfile(name);
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
    // The adapter returns null when the store call throws, and that null also falls through to the
    // global profile, so this method never returns null.
    return profile == null
        ? DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getOrCreateProfile(name)
        : profile;
  }

  @Nullable
  @Override
  public IProfile getProfile(@NonNull String name) {
    if (WebViewCompat2.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
      try {
        // An unknown name or a failing store yields null here, with no fallback to the default
        // store, unlike getOrCreateProfile.
        return ProfileStoreAdapter.ProfileStoreAdapterHolder.getInstance().getProfile(name);
      } catch (UnsupportedOperationException e) {
        LogHelper.error(TAG, e.getMessage());
      }
    }
    // The default store ignores the name and always returns the global profile.
    return DefaultProfileStore.DefaultProfileStoreHolder.getInstance().getProfile(name);
  }

  private WebProfileCompat() {
  }
}
