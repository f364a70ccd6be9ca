/*
 * Looks up, creates, lists and deletes profiles by name; lookups may return null, while the name
 * list never does.
 */
package us.zoom.hybrid.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ProfileManager {
  boolean deleteProfile(@NonNull String name);

  @NonNull
  List<String> getAllProfileNames();

  @Nullable
  IProfile getOrCreateProfile(@NonNull String name);

  @Nullable
  IProfile getProfile(@NonNull String name);
}
