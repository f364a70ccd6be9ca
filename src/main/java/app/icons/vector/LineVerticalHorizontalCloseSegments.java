/*
 * Draws a line to (x1, y1), goes vertically to y2, across to x, and closes the subpath back to its
 * start.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineVerticalHorizontalCloseSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float y2, float x) {
        b.lineTo(x1, y1);
        b.verticalLineTo(y2);
        b.horizontalLineTo(x);
        b.close();
    }
}
