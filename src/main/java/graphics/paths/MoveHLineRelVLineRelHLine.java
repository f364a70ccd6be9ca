/*
 * Starts a new PathBuilder at (f, f2), goes to absolute x f3, offsets y by f4 and x by f5, and
 * returns it unclosed; (0,0), 4, 2, -1 ends at (3,2).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveHLineRelVLineRelHLine {
    public static PathBuilder appendMoveHLineRelVLineRelHLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineToRelative(f4);
        pb.horizontalLineToRelative(f5);
        return pb;
    }
}
