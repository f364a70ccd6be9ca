/*
 * Builds str, then String.valueOf(obj), then str2 in one StringBuilder, so a null obj appears as
 * the text "null".
 */
package androidx.compose.material.ripple;

public final class RippleStringConcat {
    public static String concat(String str, Object obj, String str2) {
        StringBuilder append = new StringBuilder(str).append(obj).append(str2);
        return append.toString();
    }
}
