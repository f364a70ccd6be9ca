/*
 * Joins start, first flag, separator, second flag and end into a new builder, e.g. "a", true, "/",
 * false, "b" gives "atrue/falseb".
 */
package com.belrozo.videobox.billing;

public final class StringBuilderHelper {

  public static StringBuilder concatenate(
      String start,
      boolean firstFlag,
      String separator,
      boolean secondFlag,
      String end
  ) {
    return new StringBuilder(start)
        .append(firstFlag)
        .append(separator)
        .append(secondFlag)
        .append(end);
  }
}
