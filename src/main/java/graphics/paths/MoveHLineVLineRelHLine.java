/*
 * Starts a new PathBuilder at (f, f2), runs to absolute x f3 and absolute y f4, then offsets x by
 * f5; the returned builder has no close.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveHLineVLineRelHLine {
    public static PathBuilder appendMoveHLineVLineRelHLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineTo(f4);
        pb.horizontalLineToRelative(f5);
        return pb;
    }
}
