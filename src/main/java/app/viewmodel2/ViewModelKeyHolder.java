package app.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the constant value for the key annotation.
 */
@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyHolder {
  public static String viewModelClassName = "f4.b";

  /**
   * Kept so shrinking does not remove or rename the type named by the string above.
   */
  @KeepFieldType
  public static EnvironmentViewModel viewModelClass;
}
