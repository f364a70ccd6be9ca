/*
 * Mixes a TextStyle hash with two ints as i2 * (hash + i). For example, hash 10, i 3 and i2 31
 * give 31 * 13 = 403.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleHashUtil {
    public static int combineStyleHash(TextStyle textStyle, int i, int i2) {
        return i2 * (textStyle.hashCode() + i);
    }
}
