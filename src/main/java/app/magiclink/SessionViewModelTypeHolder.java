/*
 * Holds a DeeplinkViewModel-typed static field beside its class-name string, letting Dagger's lazy
 * class-key lookup resolve that view model by name.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SessionViewModelTypeHolder {
  @KeepFieldType
  public static DeeplinkViewModel sessionViewModelClass;

  public static String sessionViewModelClassName = "o4.c";
}
