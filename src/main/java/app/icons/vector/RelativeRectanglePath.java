/*
 * Appends four relative axis-aligned runs and closes the subpath. Offsets h, w, -h and -w draw a
 * w-by-h rectangle from any start; for example, 2, 3, -2 and -3 draw a box 3 wide and 2 tall.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeRectanglePath {

    public static void appendRelativeRectangle(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float relativeX,
            float secondRelativeY,
            float finalRelativeX
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.horizontalLineToRelative(relativeX);
        pathBuilder.verticalLineToRelative(secondRelativeY);
        pathBuilder.horizontalLineToRelative(finalRelativeX);
        pathBuilder.close();
    }
}
