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
public final class ViewModelClassKeeperCopy {
  /**
   * Name of the view model class referenced by the field below.
   */
  public static String viewModelClassName = "o2.r0";

  /**
   * Same as ViewModelClassKeeper. The field type keeps ClmMeetingViewModel so the name string
   * still matches a real class.
   */
  @KeepFieldType
  public static ClmMeetingViewModel viewModelClass;
}
