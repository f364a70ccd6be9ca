package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the lazy map key's class name; it must stay equal to a_2's runtime name.
 */
@IdentifierNameString
@DaggerGenerated
public final class ViewModelKeys {
  // Class name used as the lazy map key of the view model.
  public static String viewModelClassName = "d4.a";

  @KeepFieldType
  public static InviteViewModel viewModel;
}
