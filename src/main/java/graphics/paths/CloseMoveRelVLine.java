/*
 * Closes pb's current subpath, moves to absolute (f, f2), then draws a vertical line offset by f3.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveRelVLine {
    public static void appendCloseMoveRelVLine(PathBuilder pb, float f, float f2, float f3) {
        pb.close();
        pb.moveTo(f, f2);
        pb.verticalLineToRelative(f3);
    }
}
