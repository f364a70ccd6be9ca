/*
 * Goes across to x1, vertically by y1 relative, across to absolute x2, then closes the subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalVerticalRelHorizontalCloseSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float x2) {
        b.horizontalLineTo(x1);
        b.verticalLineToRelative(y1);
        b.horizontalLineTo(x2);
        b.close();
    }
}
