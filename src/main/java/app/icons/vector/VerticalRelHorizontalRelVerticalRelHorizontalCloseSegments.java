/*
 * Three relative steps, vertical by dy1, across by dx1 and vertical by dy2, then across to
 * absolute x and a close back to the subpath start.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalRelHorizontalRelVerticalRelHorizontalCloseSegments {
    public static void appendSegments(PathBuilder b, float dy1, float dx1, float dy2, float x) {
        b.verticalLineToRelative(dy1);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy2);
        b.horizontalLineTo(x);
        b.close();
    }
}
