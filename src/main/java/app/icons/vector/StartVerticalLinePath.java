/*
 * Starts a new path at (x, startY), goes vertically to the y given as endX, then straight to
 * (endY, cx), and returns it open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartVerticalLinePath {
    public static PathBuilder createPath(float x, float startY, float endX, float endY, float cx) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.verticalLineTo(endX);
        b.lineTo(endY, cx);
        return b;
    }
}
