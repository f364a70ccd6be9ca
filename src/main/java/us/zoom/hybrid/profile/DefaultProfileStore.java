package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Default implementation of the ProfileManager interface, which always serves the default profile.
 */
final class DefaultProfileStore implements ProfileManager {

  /**
   * A holder class responsible for managing the single instance of {@link DefaultProfileStore}.
   * This class ensures that only one instance of {@code DefaultProfileStore} is created and
   * provides access to it via a static method.
   */
  public static class DefaultProfileStoreHolder {
    @NonNull
    private static final DefaultProfileStore INSTANCE = new DefaultProfileStore();

    @NonNull
    public static DefaultProfileStore getInstance() {
      return INSTANCE;
    }
  }

  @NonNull
  private final IProfile profile = DefaultProfile.DefaultProfileHolder.getInstance();

  @Override
  public boolean deleteProfile(@NonNull String name) {
    // The default profile cannot be deleted, so this always reports false.
    return false;
  }

  @NonNull
  @Override
  public List<String> getAllProfileNames() {
    // Lists exactly one name, the default profile's.
    return Arrays.asList(profile.getName());
  }

  @NonNull
  @Override
  public IProfile getOrCreateProfile(@NonNull String name) {
    // Every name resolves to the same shared default profile, so this never returns null.
    return profile;
  }

  @NonNull
  @Override
  public IProfile getProfile(@NonNull String name) {
    return profile;
  }

  private DefaultProfileStore() {
  }
}
