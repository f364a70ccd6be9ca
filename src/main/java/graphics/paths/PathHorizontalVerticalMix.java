/*
 * Appends four open segments, two relative and then two absolute: runs by horizontalDx and
 * verticalDy, then goes to x = horizontalX and to y = verticalY, keeping the other coordinate each
 * time.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalMix {
    public static void extendPath(PathBuilder builder, float horizontalDx, float verticalDy, float horizontalX, float verticalY) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(horizontalX);
        builder.verticalLineTo(verticalY);
    }
}
