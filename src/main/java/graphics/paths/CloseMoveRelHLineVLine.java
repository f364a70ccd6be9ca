/*
 * Closes pb's current subpath, moves to absolute (f, f2), offsets x by f3, then runs vertically to
 * absolute y f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveRelHLineVLine {
    public static void appendCloseMoveRelHLineVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.close();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineTo(f4);
    }
}
