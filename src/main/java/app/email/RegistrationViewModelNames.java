package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for lazy class key lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class RegistrationViewModelNames {
  /**
   * Duplicates RegistrationViewModelKeys.className; the two must be updated together.
   */
  public static String className = "l4.v";

  @KeepFieldType
  public static EmailVerificationViewModel2 viewModel;
}
