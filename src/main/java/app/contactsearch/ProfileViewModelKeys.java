package app.contactsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the string class key for the lazy map entry; it must match RecipientSearchViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModelKeys {
  /**
   * This string has to stay in step with the class name that the viewModel field refers to.
   */
  public static String viewModelName = "c4.y";

  @KeepFieldType
  public static RecipientSearchViewModel viewModel;
}
