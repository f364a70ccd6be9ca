/*
 * Offsets y by f and x by f2, runs vertically to absolute y f3, then offsets x by f4 from there.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineVLineRelHLine {
    public static void appendRelVLineRelHLineVLineRelHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineToRelative(f4);
    }
}
