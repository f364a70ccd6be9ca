package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for lazy class key lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClientConfigViewModelKeys {
  /**
   * Must match the class of the field below, or the lazy class key resolves to the wrong type.
   */
  public static String className = "l4.a";

  @KeepFieldType
  public static AppStartViewModel viewModel;
}
