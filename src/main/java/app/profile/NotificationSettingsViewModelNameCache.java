package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModelNameCache {
  /**
   * Keep this name in step with the instance field's type, since the lazy key lookup relies on
   * both.
   */
  public static String className = "h4.j";

  @KeepFieldType
  public static NotificationSettingsViewModel instance;
}
