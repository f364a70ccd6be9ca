/*
 * Alternates relative horizontal steps dx1 and dx2 with vertical lines to absolute y1 and y2, then
 * closes the subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedStepPathMixed {
    public static void append(PathBuilder builder, float dx1, float y1, float dx2, float y2) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y2);
        builder.close();
    }
}
