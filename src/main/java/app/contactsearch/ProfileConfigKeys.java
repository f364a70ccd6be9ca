/*
 * Static holder of a name string and an InviteViewModel-typed field for Dagger's identifier and
 * type-keeping annotations.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileConfigKeys {
  public static String viewModelName = "c4.i";

  @KeepFieldType
  public static InviteViewModel viewModel;
}
