/*
 * Appends three relative segments, each measured from where the last one ended: from (0, 0),
 * deltas 2, then (1, 3), then 4 reach (2, 0), (3, 3) and (7, 3). The subpath stays open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalRelativeLineRelativeHorizontal {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalDeltaX,
            float lineDeltaX,
            float lineDeltaY,
            float finalHorizontalDeltaX
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.horizontalLineToRelative(finalHorizontalDeltaX);
    }
}
