/*
 * Lines dx horizontally from the current point, then vertically to absolute y and horizontally to
 * absolute x, then closes.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedMixedStepPath {
    public static void append(PathBuilder builder, float dx, float y, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.close();
    }
}
