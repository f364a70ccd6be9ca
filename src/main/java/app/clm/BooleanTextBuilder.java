/*
 * Concatenates prefix, the boolean as "true" or "false", and suffix, so ("on=", true, ".") gives
 * "on=true.".
 */
package app.clm;

public final class BooleanTextBuilder {
    public static String joinWithBoolean(String prefix, boolean value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
