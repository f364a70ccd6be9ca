package app.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy class key for a so shrinking keeps the type while the map uses a name string.
 */
@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeys {
  /**
   * Keeps the view model type referenced so it is not removed by shrinking.
   */
  @KeepFieldType
  public static a upgradeViewModelClass;

  /**
   * Fully qualified class name of the view model, used as its lazy map key.
   */
  public static String upgradeViewModelName = "p4.a";
}
