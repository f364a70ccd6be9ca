/*
 * Appends a relative horizontal run, a vertical line to y1, another relative run by x2, a vertical
 * line to y2 and a close, then returns every node the builder holds, including nodes added
 * earlier.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedHorizontalRelVerticalHorizontalNodes {
    public static List createNodes(PathBuilder b, float dx1, float y1, float x2, float y2) {
        b.horizontalLineToRelative(dx1);
        b.verticalLineTo(y1);
        b.horizontalLineToRelative(x2);
        b.verticalLineTo(y2);
        b.close();
        return b.getNodes();
    }
}
