package app.contacts2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the field type and name string together so class renaming updates both.
 */
@IdentifierNameString
@DaggerGenerated
public final class ContactViewModelKeys {
  // Holds the view model's class name for lookup.
  @KeepFieldType
  public static b viewModelInstance;

  /**
   * Must match b's runtime class name, since lookup is by this string.
   */
  public static String className = "e4.b";
}
