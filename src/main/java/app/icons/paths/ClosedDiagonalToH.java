/*
 * Adds a relative diagonal, then lines horizontally to absolute x, and closes the current subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedDiagonalToH {
    public static void append(PathBuilder builder, float dx, float dy, float x) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
    }
}
