/*
 * Holds a class-name string beside a field typed as RepLinkViewModel; the field has no
 * initializer, so it starts null.
 */
package clientconfig.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ClientConfigClassKeys {
  public static String viewModelClassName = "n2.a";

  @KeepFieldType
  public static RepLinkViewModel viewModelClass;
}
