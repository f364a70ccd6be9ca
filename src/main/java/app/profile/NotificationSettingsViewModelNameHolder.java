package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class NotificationSettingsViewModelNameHolder {
  /**
   * The string and the instance field's type have to identify one and the same class for the lazy
   * key.
   */
  public static String className = "h4.j";

  @KeepFieldType
  public static NotificationSettingsViewModel instance;
}
