/*
 * Builds a string from three text pieces interleaved with two floats and returns the StringBuilder
 * itself, so callers can keep appending. For example, ("(", 1.5f, ", ", 2.0f, ")") gives "(1.5,
 * 2.0)".
 */
package androidx.compose.animation.core;

public final class AnimationFloatStringBuilder {
    public static StringBuilder appendFloatPair(String str, float f, String str2, float f2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(str2);
        sb.append(f2);
        sb.append(str3);
        return sb;
    }
}
