/*
 * Appends absolute lines vertically to y1, across to x1 and vertically to y2, then a final
 * relative run across by x2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalHorizontalVerticalHorizontalRelSegments {
    public static void appendSegments(PathBuilder b, float y1, float x1, float y2, float x2) {
        b.verticalLineTo(y1);
        b.horizontalLineTo(x1);
        b.verticalLineTo(y2);
        b.horizontalLineToRelative(x2);
    }
}
