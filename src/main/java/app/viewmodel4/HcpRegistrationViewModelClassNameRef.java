/*
 * Pairs a className string with a SignUpViewModel field kept by @KeepFieldType, under Dagger's
 * @IdentifierNameString marking.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HcpRegistrationViewModelClassNameRef {
  public static String className = "q2.j";

  @KeepFieldType
  public static SignUpViewModel viewModelRef;
}
