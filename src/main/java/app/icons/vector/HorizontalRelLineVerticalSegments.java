/*
 * Moves across by dx relative, draws a straight line to absolute (x, y), then vertically to
 * absolute y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelLineVerticalSegments {
    public static void appendSegments(PathBuilder b, float dx, float x, float y, float y2) {
        b.horizontalLineToRelative(dx);
        b.lineTo(x, y);
        b.verticalLineTo(y2);
    }
}
