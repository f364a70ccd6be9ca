/*
 * Appends three absolute lines: vertically to y1, across to x, then vertically to y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalHorizontalVerticalSegments {
    public static void appendSegments(PathBuilder b, float y1, float x, float y2) {
        b.verticalLineTo(y1);
        b.horizontalLineTo(x);
        b.verticalLineTo(y2);
    }
}
