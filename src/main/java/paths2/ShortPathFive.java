/*
 * Appends a relative vertical step f, then lines to absolute x f2 and absolute y f3, leaving the
 * subpath open.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ShortPathFive {
    public static final void appendSegments(PathBuilder after, float f, float f2, float f3) {
        after.verticalLineToRelative(f);
        after.horizontalLineTo(f2);
        after.verticalLineTo(f3);
    }
}
