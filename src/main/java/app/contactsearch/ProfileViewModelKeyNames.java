package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key as ProfileViewModelKeys; the two strings have to agree.
 */
@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModelKeyNames {
  /**
   * Has to match the name of the RecipientSearchViewModel class.
   */
  public static String viewModelName = "c4.y";

  @KeepFieldType
  public static RecipientSearchViewModel viewModel;
}
