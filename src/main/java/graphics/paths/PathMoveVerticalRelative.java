/*
 * Returns a fresh builder starting at (startX, startY) with one vertical step of verticalDeltaY:
 * (2, 2) with -1 ends at (2, 1).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalRelative {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float verticalDeltaY
    ) {
        return new PathBuilder().moveTo(startX, startY).verticalLineToRelative(verticalDeltaY);
    }
}
