/*
 * Pairs a class-name string for a lazy class key with a field typed HcpProfileViewModel. The
 * markers keep both in step for a code shrinker.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RepClassKeyHolder {
  public static String repViewModelClassName = "k4.c0";

  @KeepFieldType
  public static HcpProfileViewModel repViewModelInstance;
}
