package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for lazy class key lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class AuthViewModelKeys {
  /**
   * Must name the same class as the field below; AuthViewModelNames holds the same string.
   */
  public static String className = "l4.k";

  @KeepFieldType
  public static EmailVerificationViewModel viewModel;
}
