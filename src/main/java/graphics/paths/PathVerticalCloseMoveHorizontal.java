/*
 * Goes vertically to absolute y verticalY, closes that subpath, then starts a new one at (moveToX,
 * moveToY) and runs horizontally by horizontalDx.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalCloseMoveHorizontal {
    public static void extendPath(PathBuilder builder, float verticalY, float moveToX, float moveToY, float horizontalDx) {
        builder.verticalLineTo(verticalY);
        builder.close();
        builder.moveTo(moveToX, moveToY);
        builder.horizontalLineToRelative(horizontalDx);
    }
}
