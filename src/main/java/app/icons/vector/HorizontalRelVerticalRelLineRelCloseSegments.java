/*
 * Appends relative steps across by x1, vertically by y1 and diagonally by (x2, y2), then closes
 * the subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelVerticalRelLineRelCloseSegments {
    public static void appendSegments(PathBuilder b, float x1, float y1, float x2, float y2) {
        b.horizontalLineToRelative(x1);
        b.verticalLineToRelative(y1);
        b.lineToRelative(x2, y2);
        b.close();
    }
}
