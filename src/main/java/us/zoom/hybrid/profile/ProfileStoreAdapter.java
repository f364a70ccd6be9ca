package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;

import java.util.ArrayList;
import java.util.List;

final class ProfileStoreAdapter implements ProfileManager {

  /**
   * A holder class responsible for managing and initializing a static instance of
   * {@link ProfileStoreAdapter}. The class ensures that only a single instance of
   * {@code ProfileStoreAdapter} is created and provides access to it through the
   * {@link #getInstance()} method.
   */
  public static class ProfileStoreAdapterHolder {
    @NonNull
    private static final ProfileStoreAdapter INSTANCE = new ProfileStoreAdapter();

    @NonNull
    public static ProfileStoreAdapter getInstance() {
      return INSTANCE;
    }
  }

  @Override
  public boolean deleteProfile(@NonNull String name) {
    try {
      // Each call fetches the store anew; any exception, such as a missing feature, reads as
      // false.
      return ProfileStore.getInstance().deleteProfile(name);
    } catch (Exception ignored) {
    }
    return false;
  }

  @NonNull
  @Override
  public List<String> getAllProfileNames() {
    try {
      return ProfileStore.getInstance().getAllProfileNames();
    } catch (Exception ignored) {
    }
    // A new empty list on failure, so callers get a non-null result.
    return new ArrayList<>();
  }

  @Nullable
  @Override
  public IProfile getOrCreateProfile(@NonNull String name) {
    try {
      // Null on failure, which makes WebProfileCompat fall back to the default store.
      return new WrappedProfile(ProfileStore.getInstance().getOrCreateProfile(name));
    } catch (Exception ignored) {
    }
    return null;
  }

  @Nullable
  @Override
  public IProfile getProfile(@NonNull String name) {
    try {
      Profile profile = ProfileStore.getInstance().getProfile(name);
      // An unknown name yields null rather than a wrapper around null.
      return profile == null ? null : new WrappedProfile(profile);
    } catch (Exception ignored) {
    }
    return null;
  }

  private ProfileStoreAdapter() {
  }
}
