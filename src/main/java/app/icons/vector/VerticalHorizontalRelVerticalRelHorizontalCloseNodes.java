/*
 * Appends a vertical line to y, across by dx1, vertically by dy, across to absolute x2 and a
 * close, then returns all nodes the builder holds so far.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class VerticalHorizontalRelVerticalRelHorizontalCloseNodes {
    public static List createNodes(PathBuilder b, float y, float dx1, float dy, float x2) {
        b.verticalLineTo(y);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy);
        b.horizontalLineTo(x2);
        b.close();
        return b.getNodes();
    }
}
