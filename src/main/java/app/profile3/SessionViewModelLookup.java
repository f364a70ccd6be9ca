/*
 * Same shape as SessionViewModelKeyLookup: a static field typed ProfileViewModel and a string key
 * with the same value.
 */
package app.profile3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SessionViewModelLookup {
  @KeepFieldType
  public static ProfileViewModel sessionViewModel;

  public static String sessionViewModelKey="r2.a";
}
