/*
 * Holds a static field typed ProfileViewModel beside a string key, both marked for Dagger's
 * identifier and field-type handling.
 */
package app.profile3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SessionViewModelKeyLookup {
  @KeepFieldType
  public static ProfileViewModel sessionViewModel;

  public static String sessionViewModelKey="r2.a";
}
