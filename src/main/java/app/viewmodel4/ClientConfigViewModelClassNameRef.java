/*
 * Pairs a className string with a RegistrationDetailsViewModel field kept by @KeepFieldType, under
 * Dagger's @IdentifierNameString marking.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClientConfigViewModelClassNameRef {
  public static String className = "q2.q";

  @KeepFieldType
  public static RegistrationDetailsViewModel viewModelRef;
}
