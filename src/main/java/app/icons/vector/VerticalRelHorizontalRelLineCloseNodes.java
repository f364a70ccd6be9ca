/*
 * Adds vertical by dy and across by dx, both relative, a line to absolute (endX, endY) and a
 * close, then returns the builder's whole node list.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class VerticalRelHorizontalRelLineCloseNodes {
    public static List createNodes(PathBuilder b, float dy, float dx, float endX, float endY) {
        b.verticalLineToRelative(dy);
        b.horizontalLineToRelative(dx);
        b.lineTo(endX, endY);
        b.close();
        return b.getNodes();
    }
}
