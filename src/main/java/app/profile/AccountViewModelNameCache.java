package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class AccountViewModelNameCache {
  /**
   * This string and the instance field's type must refer to the same view model class.
   */
  public static String className = "h4.d";

  @KeepFieldType
  public static AccountViewModel instance;
}
