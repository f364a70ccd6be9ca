/*
 * Closes the current subpath, moves to (x1, x2), goes vertically by y1 relative, then across to
 * absolute x equal to y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveVerticalRelHorizontalSegments {
    public static void appendSegments(PathBuilder b, float x1, float x2, float y1, float y2) {
        b.close();
        b.moveTo(x1, x2);
        b.verticalLineToRelative(y1);
        b.horizontalLineTo(y2);
    }
}
