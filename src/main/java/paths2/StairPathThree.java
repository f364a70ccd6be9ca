/*
 * Appends an open staircase: a relative horizontal step f, a line to absolute y f2, then relative
 * steps f3 across and f4 down.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StairPathThree {
    public static final void appendSegments(PathBuilder after, float f, float f2, float f3, float f4) {
        after.horizontalLineToRelative(f);
        after.verticalLineTo(f2);
        after.horizontalLineToRelative(f3);
        after.verticalLineToRelative(f4);
    }
}
