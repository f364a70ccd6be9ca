/*
 * Closes the current subpath, then begins a new one at (moveX, moveY) with a straight segment to
 * absolute (lineX, lineY), left open for later commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCloseMoveLine {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float lineX,
            float lineY
    ) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.lineTo(lineX, lineY);
    }
}
