/*
 * Pairs a class-name string for a lazy class key with a field typed RepProfileViewModel. The
 * markers keep both in step for a code shrinker.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RepDetailKeyHolder {
  public static String repDetailClassName = "k4.g1";

  @KeepFieldType
  public static RepProfileViewModel repDetailInstance;
}
