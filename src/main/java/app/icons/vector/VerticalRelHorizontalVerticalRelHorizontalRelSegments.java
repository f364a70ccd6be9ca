/*
 * Appends vertically by dy1, across to absolute x1, vertically by dy2, then across by dx2; only
 * the second step is absolute.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalRelHorizontalVerticalRelHorizontalRelSegments {
    public static void appendSegments(PathBuilder b, float dy1, float x1, float dy2, float dx2) {
        b.verticalLineToRelative(dy1);
        b.horizontalLineTo(x1);
        b.verticalLineToRelative(dy2);
        b.horizontalLineToRelative(dx2);
    }
}
