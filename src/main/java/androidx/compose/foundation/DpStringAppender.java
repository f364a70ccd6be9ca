/*
 * Appends the Dp's string form and then the suffix to the caller's builder, which is changed in
 * place.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Dp;

public final class DpStringAppender {
    public static void appendDp(float f, StringBuilder sb, String str) {
        sb.append(Dp.toString_impl(f));
        sb.append(str);
    }
}
