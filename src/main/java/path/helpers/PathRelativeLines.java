/*
 * Moves the pen by dy vertically, then dx horizontally, draws to absolute (x, y1) and closes; from
 * (2, 3) with dy 4 and dx 5 the corner is (7, 7).
 */
package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeLines {

    public static void relativeLines(
        PathBuilder pathBuilder,
        float dy,
        float dx,
        float x,
        float y1
    ) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y1);
        pathBuilder.close();
    }
}
