/*
 * New PathBuilder starting at (x, startY) with absolute lines across to x1, vertically to y1 and
 * across to x2, left open for callers to extend.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartHorizontalVerticalHorizontalPath {
    public static PathBuilder createPath(float x, float startY, float x1, float y1, float x2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.horizontalLineTo(x1);
        b.verticalLineTo(y1);
        b.horizontalLineTo(x2);
        return b;
    }
}
