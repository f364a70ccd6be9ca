/*
 * Returns a fresh builder that starts at (startX, startY), then steps y by verticalDeltaY and x by
 * horizontalDeltaX. From (0, 0) with 2 and 5 it passes (0, 2) and ends at (5, 2).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalRelativeHorizontal {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float verticalDeltaY,
            float horizontalDeltaX
    ) {
        return new PathBuilder().moveTo(startX, startY)
                .verticalLineToRelative(verticalDeltaY)
                .horizontalLineToRelative(horizontalDeltaX);
    }
}
