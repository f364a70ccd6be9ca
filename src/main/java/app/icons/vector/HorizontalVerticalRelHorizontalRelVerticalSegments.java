/*
 * Goes across to absolute x, vertically by y1, across by x2 relative, then vertically to absolute
 * y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalVerticalRelHorizontalRelVerticalSegments {
    public static void appendSegments(PathBuilder b, float x, float y1, float x2, float y2) {
        b.horizontalLineTo(x);
        b.verticalLineToRelative(y1);
        b.horizontalLineToRelative(x2);
        b.verticalLineTo(y2);
    }
}
