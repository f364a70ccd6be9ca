/*
 * Creates a fresh PathBuilder at (x, startY), then adds across by x1 relative, vertically to y1
 * and across by x2 relative; the open builder is returned for more segments.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartHorizontalRelVerticalHorizontalRelPath {
    public static PathBuilder createPath(float x, float startY, float x1, float y1, float x2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.horizontalLineToRelative(x1);
        b.verticalLineTo(y1);
        b.horizontalLineToRelative(x2);
        return b;
    }
}
