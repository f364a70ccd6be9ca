/*
 * Appends a relative diagonal followed by relative horizontal and vertical runs. Every offset is
 * measured from the pen position the previous step left, and the subpath is not closed.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class DiagonalStepPath {

    public static void appendDiagonalStep(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeY,
            float secondRelativeX,
            float finalRelativeY
    ) {
        pathBuilder.lineToRelative(firstRelativeX, relativeY);
        pathBuilder.horizontalLineToRelative(secondRelativeX);
        pathBuilder.verticalLineToRelative(finalRelativeY);
    }
}
