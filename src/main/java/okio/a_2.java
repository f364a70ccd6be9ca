/*
 * Joins a root string and a Path's string form, adding no separator between them.
 */
package okio;

public final class a_2 {
  public static String a(String root, Path child) {
    StringBuilder result = new StringBuilder(root);
    result.append(child);
    return result.toString();
  }
}
