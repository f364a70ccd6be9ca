/*
 * Starts a new PathBuilder at (f, f2), offsets x by f3, then lines to absolute (f4, f5); the
 * builder is returned open for more segments.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelHLineLine {
    public static PathBuilder appendMoveRelHLineLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.lineTo(f4, f5);
        return pb;
    }
}
