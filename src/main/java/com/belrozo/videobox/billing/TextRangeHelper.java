/*
 * Passes a string and two ints to a delegate and returns the int it gives back.
 */
package com.belrozo.videobox.billing;

public final class TextRangeHelper {
    public static int compute(String text, int first, int second) {
         return androidx.compose.foundation.text.modifiers.o.a(text, first, second);
    }
}
