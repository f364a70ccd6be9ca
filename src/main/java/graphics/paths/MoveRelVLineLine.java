/*
 * Starts a new PathBuilder at (f, f2), offsets y by f3, then lines to absolute (f4, f5), and
 * returns it without closing.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelVLineLine {
    public static PathBuilder appendMoveRelVLineLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.verticalLineToRelative(f3);
        pb.lineTo(f4, f5);
        return pb;
    }
}
