/*
 * Appends relative steps y by f, x by f2, y by f3 to pb; from (0,0) with 2, 3, -2 it ends at
 * (3,0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineRelVLine {
    public static void appendRelVLineRelHLineRelVLine(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineToRelative(f3);
    }
}
