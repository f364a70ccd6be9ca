/*
 * Appends four absolute axis-aligned lines alternating across and vertical, to x1, y1, x2 and then
 * y2, without closing.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalVerticalHorizontalVerticalSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float x2, float y2) {
        b.horizontalLineTo(x1);
        b.verticalLineTo(y1);
        b.horizontalLineTo(x2);
        b.verticalLineTo(y2);
    }
}
