/*
 * Appends a horizontal line to an absolute x, a relative vertical run and then a relative
 * diagonal, leaving the subpath open for more commands.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ZigzagPath {

    public static void appendZigzag(
            PathBuilder pathBuilder,
            float absoluteX,
            float firstRelativeY,
            float secondRelativeX,
            float secondRelativeY
    ) {
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.lineToRelative(secondRelativeX, secondRelativeY);
    }
}
