/*
 * Appends across by dx1, vertically by dy1, across to absolute x2, then vertically by dy2; only
 * the third step uses an absolute coordinate.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelVerticalRelHorizontalVerticalRelSegments {
    public static void appendSegments(PathBuilder b, float dx1, float dy1, float x2, float dy2) {
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy1);
        b.horizontalLineTo(x2);
        b.verticalLineToRelative(dy2);
    }
}
