/*
 * Offsets y by f and x by f2, then runs to absolute y f3 and absolute x f4, so the final point is
 * (f4, f3) whatever pb's starting point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineVLineHLine {
    public static void appendRelVLineRelHLineVLineHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineTo(f4);
    }
}
