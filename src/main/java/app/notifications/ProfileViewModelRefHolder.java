package app.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the ViewModel type and its class name for the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelRefHolder {
  @KeepFieldType
  public static NotificationViewModel viewModelType;

  /**
   * The class name string is the lazy map key and must match the ViewModel's runtime class name.
   */
  public static String viewModelClassName = "i4.c";
}
