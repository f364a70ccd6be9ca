/*
 * Pairs a class-name string for a lazy class key with a field typed RepProfileViewModel2. The
 * Dagger markers let a code shrinker keep the string and the field's type in step.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactsViewModelKeyHolder {
  public static String contactsViewModelClassName = "k4.y0";

  @KeepFieldType
  public static RepProfileViewModel2 contactsViewModelInstance;
}
