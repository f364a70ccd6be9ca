/*
 * Closes pb's current subpath, moves to absolute (f, f2), then draws a line offset by (f3, f4)
 * from that point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveRelLine {
    public static void appendCloseMoveRelLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.close();
        pb.moveTo(f, f2);
        pb.lineToRelative(f3, f4);
    }
}
