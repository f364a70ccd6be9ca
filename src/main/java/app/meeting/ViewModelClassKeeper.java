package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Helper class for Hilt that keeps a reference to the view model class so that it is kept
 * through minification.
 */
@IdentifierNameString
@DaggerGenerated
public final class ViewModelClassKeeper {
  /**
   * Name of the view model class referenced by the field below.
   */
  public static String viewModelClassName = "o2.r0";

  /**
   * The field's type keeps ClmMeetingViewModel through minification so the class key in the name
   * string above still resolves.
   */
  @KeepFieldType
  public static ClmMeetingViewModel viewModelClass;
}
