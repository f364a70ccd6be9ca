package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model type and its class name for lazy class key lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class RegistrationViewModelKeys {
  /**
   * The string must name the same class as the field below; renaming the view model without
   * updating it breaks lazy key lookup.
   */
  public static String className = "l4.v";

  @KeepFieldType
  public static EmailVerificationViewModel2 viewModel;
}
