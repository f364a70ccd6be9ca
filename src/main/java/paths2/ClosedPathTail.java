/*
 * Appends a relative line by (f, f2), lines to absolute y f3 and absolute x f4, then closes the
 * subpath.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedPathTail {
    public static final void appendSegments(PathBuilder after, float f, float f2, float f3, float f4) {
        after.lineToRelative(f, f2);
        after.verticalLineTo(f3);
        after.horizontalLineTo(f4);
        after.close();
    }
}
