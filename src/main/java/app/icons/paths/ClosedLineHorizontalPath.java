/*
 * Lines to an absolute point, then dx horizontally from there, and closes the subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedLineHorizontalPath {
    public static void append(PathBuilder builder, float x, float y, float dx) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.close();
    }
}
