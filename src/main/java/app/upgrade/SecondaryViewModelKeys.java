package app.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Second copy of the lazy-key holder for a, with the same name string as ViewModelKeys.
 */
@DaggerGenerated
@IdentifierNameString
public final class SecondaryViewModelKeys {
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
