/*
 * Joins prefix, middle, suffix and the int in that order; for example ("a", "b", "c", 5) yields
 * "abc5".
 */
package app.util2;

public final class MessageFormatter {
    public static String concatenate(String prefix, String middle, String suffix, int value) {
        // A null prefix throws NullPointerException, while a null middle or suffix is appended as
        // "null".
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(middle);
        builder.append(suffix);
        builder.append(value);
        return builder.toString();
    }
}
