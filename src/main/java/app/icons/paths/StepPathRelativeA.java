/*
 * Lines dy1 vertically, dx horizontally and dy2 vertically, each relative, then horizontally to
 * absolute x, leaving the subpath open.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StepPathRelativeA {
    public static void append(PathBuilder builder, float dy1, float dx, float dy2, float x) {
        builder.verticalLineToRelative(dy1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineTo(x);
    }
}
