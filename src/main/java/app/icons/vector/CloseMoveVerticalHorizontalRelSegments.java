/*
 * Closes the current subpath, starts a new one at (x1, x2), draws vertically to y1, then
 * horizontally by y2 relative.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class CloseMoveVerticalHorizontalRelSegments {
    public static void appendSegments(PathBuilder b, float x1, float x2, float y1, float y2) {
        b.close();
        b.moveTo(x1, x2);
        b.verticalLineTo(y1);
        b.horizontalLineToRelative(y2);
    }
}
