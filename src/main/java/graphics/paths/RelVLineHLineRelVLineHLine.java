/*
 * Alternates vertical and horizontal steps on pb: offset y by f, absolute x f2, offset y by f3,
 * absolute x f4; from (0,0) with 1, 2, 1, 4 it ends at (4,2).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineHLineRelVLineHLine {
    public static void appendRelVLineHLineRelVLineHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineTo(f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineTo(f4);
    }
}
