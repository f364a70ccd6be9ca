/*
 * Creates a new PathBuilder, moves it to (f, f2), draws horizontally to absolute x f3, and returns
 * it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveHLine {
    public static PathBuilder appendMoveHLine(float f, float f2, float f3) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineTo(f3);
        return pb;
    }
}
