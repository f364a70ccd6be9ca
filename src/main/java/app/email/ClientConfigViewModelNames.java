package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for lazy class key lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClientConfigViewModelNames {
  /**
   * Holds the same name as ClientConfigViewModelKeys; the two must change together.
   */
  public static String className = "l4.a";

  @KeepFieldType
  public static AppStartViewModel viewModel;
}
