/*
 * Adds a relative diagonal, then lines horizontally to absolute x and vertically to absolute y,
 * leaving the subpath open.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class DiagonalHvPath {
    public static void append(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
    }
}
