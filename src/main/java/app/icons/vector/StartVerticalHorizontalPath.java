/*
 * Creates a PathBuilder at (x, startY), moves vertically by midY relative, across to absolute
 * endX, then vertically by endY relative; (0,0), 2, 5, 3 ends at (5,5).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartVerticalHorizontalPath {
    public static PathBuilder createPath(float x, float startY, float midY, float endX, float endY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, startY);
        b.verticalLineToRelative(midY);
        b.horizontalLineTo(endX);
        b.verticalLineToRelative(endY);
        return b;
    }
}
