package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class OfficeViewModelNameCache {
  /**
   * Must name the same class as the instance field's declared type.
   */
  public static String className = "h4.h0";

  @KeepFieldType
  public static OfficeViewModel instance;
}
