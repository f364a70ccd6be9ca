/*
 * Returns a fresh builder that starts at (startX, startY) and draws horizontally by
 * horizontalDeltaX: a start of (2, 4) with 3 ends at (5, 4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveRelativeHorizontal {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float horizontalDeltaX
    ) {
        return new PathBuilder().moveTo(startX, startY).horizontalLineToRelative(horizontalDeltaX);
    }
}
