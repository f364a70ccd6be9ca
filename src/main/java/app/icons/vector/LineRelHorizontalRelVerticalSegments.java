/*
 * Draws a relative line by (dx1, dy1), moves across by x2 relative, then vertically to absolute
 * y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineRelHorizontalRelVerticalSegments {
    public static void appendSegments(PathBuilder b, float dx1, float dy1, float x2, float y2) {
        b.lineToRelative(dx1, dy1);
        b.horizontalLineToRelative(x2);
        b.verticalLineTo(y2);
    }
}
