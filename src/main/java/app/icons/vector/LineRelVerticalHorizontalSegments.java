/*
 * A relative line by (dx, dy), followed by absolute lines vertically to y and across to x.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineRelVerticalHorizontalSegments {
    public static void appendSegments(PathBuilder b, float dx, float dy, float y, float x) {
        b.lineToRelative(dx, dy);
        b.verticalLineTo(y);
        b.horizontalLineTo(x);
    }
}
