/*
 * Creates a new builder starting at (startX, startY) and draws relative horizontal, vertical and
 * horizontal runs, leaving the subpath open; for example (2,3), 4, 5, -4 reaches (6,3), (6,8),
 * (2,8).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalRelativeRuns {
    public static PathBuilder createPath(float startX, float startY, float horizontalDx1, float verticalDy, float horizontalDx2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(startX, startY);
        b.horizontalLineToRelative(horizontalDx1);
        b.verticalLineToRelative(verticalDy);
        b.horizontalLineToRelative(horizontalDx2);
        return b;
    }
}
