package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class ProfileSettingsViewModelNameHolder {
  /**
   * Holds a class name string for the lazy class-key lookup, and must name the same class as the
   * instance field below.
   */
  public static String className = "h4.x";

  /**
   * The field's declared type records which class the string above refers to.
   */
  @KeepFieldType
  public static ProfileSettingsViewModel instance;
}
