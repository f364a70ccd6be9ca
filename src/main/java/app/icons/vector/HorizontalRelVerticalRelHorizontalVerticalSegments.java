/*
 * Appends three relative steps, across by x1, vertically by y and across by x2, then a vertical
 * line to absolute y2.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelVerticalRelHorizontalVerticalSegments {
    public static void appendSegments(PathBuilder b, float x1, float y, float x2, float y2) {
        b.horizontalLineToRelative(x1);
        b.verticalLineToRelative(y);
        b.horizontalLineToRelative(x2);
        b.verticalLineTo(y2);
    }
}
