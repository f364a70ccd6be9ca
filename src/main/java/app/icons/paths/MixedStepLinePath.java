/*
 * Lines dx horizontally, then to an absolute point, then horizontally to absolute x, leaving the
 * subpath open.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MixedStepLinePath {
    public static void append(PathBuilder builder, float dx, float lineX, float lineY, float x) {
        builder.horizontalLineToRelative(dx);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineTo(x);
    }
}
