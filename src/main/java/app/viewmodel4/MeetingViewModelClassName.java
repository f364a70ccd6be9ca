/*
 * Pairs a className string with a MeetingCalloutViewModel field kept by @KeepFieldType, under
 * Dagger's @IdentifierNameString marking.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MeetingViewModelClassName {
  public static String className = "q2.b";

  @KeepFieldType
  public static MeetingCalloutViewModel viewModelRef;
}
