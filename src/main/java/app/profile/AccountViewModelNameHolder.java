package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class AccountViewModelNameHolder {
  /**
   * Must name the same class as the instance field so the lazy class key resolves.
   */
  public static String className = "h4.d";

  @KeepFieldType
  public static AccountViewModel instance;
}
