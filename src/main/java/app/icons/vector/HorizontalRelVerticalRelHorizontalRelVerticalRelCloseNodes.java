/*
 * Draws four relative sides by dx1, dy1, dx2 and dy2, closes, and returns every node in the
 * builder; passing dx2 = -dx1 and dy2 = -dy1 traces a rectangle.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class HorizontalRelVerticalRelHorizontalRelVerticalRelCloseNodes {
    public static List createNodes(PathBuilder b, float dx1, float dy1, float dx2, float dy2) {
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy1);
        b.horizontalLineToRelative(dx2);
        b.verticalLineToRelative(dy2);
        b.close();
        return b.getNodes();
    }
}
