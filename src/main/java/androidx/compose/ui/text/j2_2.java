/*
 * Implements TextInclusionStrategy by returning TextInclusionStrategy.Companion.a's answer for the
 * two rectangles given to isIncluded, kept in the same order.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class j2_2 implements TextInclusionStrategy {
    public j2_2() {}

    public j2_2(int i) {}

    @Override
    public final boolean isIncluded(Rect rect, Rect rect2) {
        return TextInclusionStrategy.Companion.a(rect, rect2);
    }
}
