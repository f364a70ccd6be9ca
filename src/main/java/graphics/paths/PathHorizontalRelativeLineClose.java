/*
 * Runs horizontally by horizontalDx, draws a line to absolute (lineX, lineY), then closes the
 * subpath back to its starting point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalRelativeLineClose {
    public static void extendPath(PathBuilder builder, float horizontalDx, float lineX, float lineY) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.lineTo(lineX, lineY);
        builder.close();
    }
}
