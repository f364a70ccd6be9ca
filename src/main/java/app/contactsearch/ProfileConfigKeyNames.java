/*
 * Pairs a view-model name string with an InviteViewModel-typed field, annotated for Dagger's
 * identifier and field-type keeping.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileConfigKeyNames {
  public static String viewModelName = "c4.i";

  @KeepFieldType
  public static InviteViewModel viewModel;
}
