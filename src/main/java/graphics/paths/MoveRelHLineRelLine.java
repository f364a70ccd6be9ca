/*
 * Starts a new PathBuilder at (f, f2), offsets x by f3, then draws a line offset by (f4, f5), and
 * returns it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelHLineRelLine {
    public static PathBuilder appendMoveRelHLineRelLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.lineToRelative(f4, f5);
        return pb;
    }
}
