/*
 * Holds a MagicLinkViewModel-typed static field beside its class-name string, letting Dagger's
 * lazy class-key lookup resolve that view model by name.
 */
package app.magiclink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MeetingViewModelTypeHolder {
  @KeepFieldType
  public static MagicLinkViewModel meetingViewModelClass;

  public static String meetingViewModelClassName = "o4.l";
}
