/*
 * Returns a new PathBuilder that starts at (x, startY), goes vertically to absolute midY, then
 * across by endX relative.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartVerticalHorizontalRelPath {
    public static PathBuilder createPath(float x, float startY, float midY, float endX) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.verticalLineTo(midY);
        b.horizontalLineToRelative(endX);
        return b;
    }
}
