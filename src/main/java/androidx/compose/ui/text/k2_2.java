/*
 * Implements TextInclusionStrategy by returning TextInclusionStrategy.Companion.b's answer for the
 * two rectangles given to isIncluded, kept in the same order.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class k2_2 implements TextInclusionStrategy {
    public k2_2() {}

    public k2_2(int i) {}

    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        return TextInclusionStrategy.Companion.b(rect, rect2);
    }
}
