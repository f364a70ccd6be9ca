/*
 * Static pairing of a name string with a ChatListViewModel-typed field, marked for Dagger's
 * identifier and field-type keeping.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChatListViewModelKeys {
  public static String viewModelName = "c4.c";

  @KeepFieldType
  public static ChatListViewModel viewModel;
}
