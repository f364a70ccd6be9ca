/*
 * Lines to an absolute point, then horizontally to absolute x, and closes the subpath back to its
 * start.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedLineHorizontalEnd {
    public static void append(PathBuilder builder, float lineX, float lineY, float x) {
        builder.lineTo(lineX, lineY);
        builder.horizontalLineTo(x);
        builder.close();
    }
}
