/*
 * Traces across by x1 relative, vertically to y1, across to absolute x2, vertically to y2, then
 * closes back to the subpath's start.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelVerticalHorizontalVerticalCloseSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float x2, float y2) {
        b.horizontalLineToRelative(x1);
        b.verticalLineTo(y1);
        b.horizontalLineTo(x2);
        b.verticalLineTo(y2);
        b.close();
    }
}
