/*
 * Appends three relative steps to pb, x by f, y by f2, x by f3; from (1,1) with 2, 3, -2 it ends
 * at (1,4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineRelVLineRelHLine {
    public static void appendRelHLineRelVLineRelHLine(PathBuilder pb, float f, float f2, float f3) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineToRelative(f3);
    }
}
