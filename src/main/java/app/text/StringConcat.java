/*
 * Joins a, then b, then c; for example, concat("ab", "cd", '!') gives "abcd!".
 */
package app.text;

public final class StringConcat {
    public static String concat(String a, String b, char c) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .toString();
    }
}
