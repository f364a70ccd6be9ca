/*
 * Appends three absolute segments: across to x1, a straight line to (x2, y), then across to x3.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalLineHorizontalSegments {
    public static void appendSegments(PathBuilder b, float x1, float x2, float y, float x3) {
        b.horizontalLineTo(x1);
        b.lineTo(x2, y);
        b.horizontalLineTo(x3);
    }
}
