/*
 * Closes pb's current subpath, moves to absolute (f, f2), then offsets x by f3 and y by f4 from
 * there.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveRelHLineRelVLine {
    public static void appendCloseMoveRelHLineRelVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.close();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineToRelative(f4);
    }
}
