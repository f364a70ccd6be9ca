/*
 * Draws horizontally to x1, closes that subpath, starts a new one at (x2, y), then draws
 * vertically to y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalCloseMoveVerticalSegments {
    public static void appendSegments(PathBuilder b, float x1, float x2, float y, float y2) {
        b.horizontalLineTo(x1);
        b.close();
        b.moveTo(x2, y);
        b.verticalLineTo(y2);
    }
}
