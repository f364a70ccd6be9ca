/*
 * Builds a new PathBuilder tracing from (f, f2) by relative x f3, y f4, x f5, then closes back to
 * (f, f2); (0,0), 5, 5, -5 outlines a square.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelHLineRelVLineRelHLineClose {
    public static PathBuilder appendMoveRelHLineRelVLineRelHLineClose(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineToRelative(f4);
        pb.horizontalLineToRelative(f5);
        pb.close();
        return pb;
    }
}
