/*
 * Holds a class-name string next to a field typed as ProfileViewModel; the field has no
 * initializer, so it starts null.
 */
package app.profile2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelClassKeys {
  public static String viewModelClassName = "m4.a";

  @KeepFieldType
  public static ProfileViewModel viewModelClass;
}
