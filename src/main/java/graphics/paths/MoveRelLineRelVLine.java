/*
 * Starts a new PathBuilder at (f, f2), draws a line offset by (f3, f4), then offsets y by f5, and
 * returns the builder open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelLineRelVLine {
    public static PathBuilder appendMoveRelLineRelVLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.lineToRelative(f3, f4);
        pb.verticalLineToRelative(f5);
        return pb;
    }
}
