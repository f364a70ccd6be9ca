/*
 * Starts a new PathBuilder at (f, f2), lines to absolute (f3, f4), then horizontally to absolute x
 * f5, and returns it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveLineHLine {
    public static PathBuilder appendMoveLineHLine(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.lineTo(f3, f4);
        pb.horizontalLineTo(f5);
        return pb;
    }
}
