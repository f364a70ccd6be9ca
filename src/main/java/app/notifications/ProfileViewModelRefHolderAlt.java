package app.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the ViewModel type and its class name for the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelRefHolderAlt {
  @KeepFieldType
  public static NotificationViewModel viewModelType;

  /**
   * Same key string as ProfileViewModelRefHolder; the two must stay equal.
   */
  public static String viewModelClassName = "i4.c";
}
