/*
 * Draws vertically to y1, closes the subpath, starts another at (x, y2) and draws vertically to
 * y3.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalCloseMoveVerticalSegments {
    public static void appendSegments(PathBuilder b, float y1, float x, float y2, float y3) {
        b.verticalLineTo(y1);
        b.close();
        b.moveTo(x, y2);
        b.verticalLineTo(y3);
    }
}
