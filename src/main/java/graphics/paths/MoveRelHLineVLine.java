/*
 * Moves pb to absolute (f, f2), offsets x by f3, then draws vertically to absolute y f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelHLineVLine {
    public static void appendMoveRelHLineVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineTo(f4);
    }
}
