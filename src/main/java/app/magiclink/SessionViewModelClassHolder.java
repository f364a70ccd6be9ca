/*
 * Pairs a static field of type DeeplinkViewModel with its class-name string, so Dagger's lazy
 * class-key map can locate that view model.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SessionViewModelClassHolder {
  @KeepFieldType
  public static DeeplinkViewModel sessionViewModelClass;

  public static String sessionViewModelClassName = "o4.c";
}
