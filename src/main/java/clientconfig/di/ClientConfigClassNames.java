/*
 * Pairs a class-name string with a RepLinkViewModel-typed field; the field is declared without a
 * value and starts as null.
 */
package clientconfig.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClientConfigClassNames {
  public static String viewModelClassName = "n2.a";

  @KeepFieldType
  public static RepLinkViewModel viewModelClass;
}
