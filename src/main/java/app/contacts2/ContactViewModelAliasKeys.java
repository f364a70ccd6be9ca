package app.contacts2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key data as ContactViewModelKeys, kept alongside for a second lookup.
 */
@IdentifierNameString
@DaggerGenerated
public final class ContactViewModelAliasKeys {
  // Holds the view model's class name for lookup.
  @KeepFieldType
  public static b viewModelInstance;

  /**
   * Must match b's runtime class name, since lookup is by this string.
   */
  public static String className = "e4.b";
}
