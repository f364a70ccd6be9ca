/*
 * Appends three absolute axis-aligned lines: across to x1, vertically to y1, then across to x2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalVerticalHorizontalSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float x2) {
        b.horizontalLineTo(x1);
        b.verticalLineTo(y1);
        b.horizontalLineTo(x2);
    }
}
