/*
 * Appends an open staircase: a relative horizontal step f, lines to absolute y f2 and absolute x
 * f3, then a relative vertical step f4.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StairPathTwo {
    public static final void appendSegments(PathBuilder after, float f, float f2, float f3, float f4) {
        after.horizontalLineToRelative(f);
        after.verticalLineTo(f2);
        after.horizontalLineTo(f3);
        after.verticalLineToRelative(f4);
    }
}
