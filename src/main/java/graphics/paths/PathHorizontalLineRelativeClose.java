/*
 * Runs horizontally by horizontalDx1, draws a line offset by (lineDx, lineDy) from there, then
 * closes back to the subpath's start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalLineRelativeClose {
    public static void extendPath(PathBuilder builder, float horizontalDx1, float lineDx, float lineDy) {
        builder.horizontalLineToRelative(horizontalDx1);
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
    }
}
