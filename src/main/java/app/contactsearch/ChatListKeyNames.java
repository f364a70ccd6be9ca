/*
 * Pairs a view-model name string with a ChatListViewModel-typed field for Dagger's name and
 * type-keeping annotations.
 */
package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChatListKeyNames {
  public static String viewModelName = "c4.c";

  @KeepFieldType
  public static ChatListViewModel viewModel;
}
