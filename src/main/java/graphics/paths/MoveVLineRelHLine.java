/*
 * Moves pb to absolute (f, f2), draws vertically to absolute y f3, then offsets x by f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveVLineRelHLine {
    public static void appendMoveVLineRelHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.moveTo(f, f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineToRelative(f4);
    }
}
