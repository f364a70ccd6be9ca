/*
 * Lines dy vertically and dx horizontally from the current point, then vertically to absolute y,
 * leaving the subpath open.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeStepAbsoluteEnd {
    public static void append(PathBuilder builder, float dy, float dx, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
    }
}
