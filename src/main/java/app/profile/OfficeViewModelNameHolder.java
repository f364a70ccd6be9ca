package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class OfficeViewModelNameHolder {
  /**
   * Must stay consistent with the instance field's type for the lazy key lookup to resolve.
   */
  public static String className = "h4.h0";

  @KeepFieldType
  public static OfficeViewModel instance;
}
