/*
 * Appends three relative moves: dx1 across, then (dx2, dy1), then dy2 vertically; from (1,1) with
 * 2, 1, 1, 3 the pen ends at (4,5).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelLineRelVerticalRelSegments {
    public static void appendSegments(PathBuilder b, float dx1, float dx2, float dy1, float dy2) {
        b.horizontalLineToRelative(dx1);
        b.lineToRelative(dx2, dy1);
        b.verticalLineToRelative(dy2);
    }
}
