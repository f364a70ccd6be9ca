/*
 * Appends three relative steps to pb: y by f, x by f2, then a line offset by (f3, f4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineRelLine {
    public static void appendRelVLineRelHLineRelLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.lineToRelative(f3, f4);
    }
}
