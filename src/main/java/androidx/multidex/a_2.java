/*
 * Appends text then an int to a builder, returning its full content.
 */
package androidx.multidex;

public final class a_2 {
  public static String a(StringBuilder sb, String str, int value) {
    sb.append(str);
    sb.append(value);
    return sb.toString();
  }
}
