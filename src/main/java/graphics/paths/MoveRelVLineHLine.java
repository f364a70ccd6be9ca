/*
 * Moves pb to absolute (f, f2), offsets y by f3, then draws horizontally to absolute x f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelVLineHLine {
    public static void appendMoveRelVLineHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.moveTo(f, f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineTo(f4);
    }
}
