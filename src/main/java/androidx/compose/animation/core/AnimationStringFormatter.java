/*
 * Returns str followed by the int and then the char as one String. For example, ("x", 3, 'd')
 * gives "x3d".
 */
package androidx.compose.animation.core;

public final class AnimationStringFormatter {
    public static String appendIntAndChar(String str, int i, char c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
