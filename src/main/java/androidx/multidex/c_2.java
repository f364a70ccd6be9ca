/*
 * Appends prefix, long value and suffix to the builder in place, returning nothing.
 */
package androidx.multidex;

public final class c_2 {

  public static void a(StringBuilder sb, String prefix, long value, String suffix) {
    sb.append(prefix).append(value).append(suffix);
  }
}
