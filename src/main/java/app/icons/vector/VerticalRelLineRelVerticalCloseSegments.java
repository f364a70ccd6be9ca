/*
 * Moves vertically by dy1, draws a relative line by (dx, dy2), goes vertically to absolute y, then
 * closes the subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalRelLineRelVerticalCloseSegments {
    public static void appendSegments(PathBuilder b, float dy1, float dx, float dy2, float y) {
        b.verticalLineToRelative(dy1);
        b.lineToRelative(dx, dy2);
        b.verticalLineTo(y);
        b.close();
    }
}
