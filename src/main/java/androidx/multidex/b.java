/*
 * Joins two strings and an int into one string, e.g. ("a", "b", 3) gives "ab3".
 */
package androidx.multidex;

public final class b {
  public static String a(String first, String second, int value) {
    return first + second + value;
  }
}
