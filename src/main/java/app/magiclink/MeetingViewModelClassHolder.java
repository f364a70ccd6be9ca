/*
 * Pairs a static field of type MagicLinkViewModel with a class-name string, so Dagger's lazy
 * class-key map can locate that view model.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MeetingViewModelClassHolder {
  @KeepFieldType
  public static MagicLinkViewModel meetingViewModelClass;

  public static String meetingViewModelClassName = "o4.l";
}
