/*
 * Returns a fresh builder that starts at (startX, startY), draws a segment offset by (lineX,
 * lineY), then shifts x by horizontalDeltaX. From (1, 1) with (2, 2) and 3 it ends at (6, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveLineRelativeHorizontalRelative {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float lineX,
            float lineY,
            float horizontalDeltaX
    ) {
        return new PathBuilder()
                .moveTo(startX, startY)
                .lineToRelative(lineX, lineY)
                .horizontalLineToRelative(horizontalDeltaX);
    }
}
