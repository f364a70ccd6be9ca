/*
 * Pairs a class-name string with a ProfileViewModel-typed field; the field is declared without a
 * value and starts as null.
 */
package app.profile2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ViewModelClassNames {
  public static String viewModelClassName = "m4.a";

  @KeepFieldType
  public static ProfileViewModel viewModelClass;
}
