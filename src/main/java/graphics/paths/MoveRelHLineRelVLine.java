/*
 * Starts a new PathBuilder at (f, f2), then offsets x by f3 and y by f4; (1,1), 2, 3 ends at
 * (3,4), returned open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveRelHLineRelVLine {
    public static PathBuilder appendMoveRelHLineRelVLine(float f, float f2, float f3, float f4) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineToRelative(f4);
        return pb;
    }
}
