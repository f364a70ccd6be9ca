/*
 * Returns str followed by String.valueOf(obj), so "a" and 5 give "a5".
 */
package androidx.compose.runtime;

public final class StringAppendHelper {
    public static String appendToString(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }
}
