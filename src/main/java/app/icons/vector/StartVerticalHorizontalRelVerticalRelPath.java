/*
 * Builds a new open path from (x, startY): vertically to absolute midY, then across by endX and
 * vertically by endY, both relative to the pen.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartVerticalHorizontalRelVerticalRelPath {
    public static PathBuilder createPath(float x, float startY, float midY, float endX, float endY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.verticalLineTo(midY);
        b.horizontalLineToRelative(endX);
        b.verticalLineToRelative(endY);
        return b;
    }
}
