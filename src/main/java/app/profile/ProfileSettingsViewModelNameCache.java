package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class ProfileSettingsViewModelNameCache {
  /**
   * Must stay in step with the instance field's type, since both identify the same view model
   * class for the lazy key.
   */
  public static String className = "h4.x";

  @KeepFieldType
  public static ProfileSettingsViewModel instance;
}
