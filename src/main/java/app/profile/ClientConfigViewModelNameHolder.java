package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model's class name for lazy map-key lookup.
@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelNameHolder {
  /**
   * Must match the instance field's type so the lazy class key resolves to that class.
   */
  public static String className = "h4.n0";

  @KeepFieldType
  public static ClientConfigViewModel instance;
}
