/*
 * Appends to builder after a line to absolute x f, a line to absolute y f2, a relative horizontal
 * step f3 and a line to absolute y f4, then closes the subpath.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedPathFour {
    public static final void appendSegments(PathBuilder after, float f, float f2, float f3, float f4) {
        after.horizontalLineTo(f);
        after.verticalLineTo(f2);
        after.horizontalLineToRelative(f3);
        after.verticalLineTo(f4);
        after.close();
    }
}
