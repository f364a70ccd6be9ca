/*
 * Closes the builder's current subpath, opens a new one at (moveToX, moveToY), then draws a
 * relative vertical run of lineDy followed by a relative horizontal run of lineDx.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCloseMoveRelative {
    public static void extendPath(PathBuilder builder, float moveToX, float moveToY, float lineDy, float lineDx) {
        builder.close();
        builder.moveTo(moveToX, moveToY);
        builder.verticalLineToRelative(lineDy);
        builder.horizontalLineToRelative(lineDx);
    }
}
