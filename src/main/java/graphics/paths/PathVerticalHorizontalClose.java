/*
 * Draws to absolute y startY, then to absolute x lineX, closes back to the subpath start, and
 * returns every node the builder holds.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathVerticalHorizontalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float startY,
            float lineX
    ) {
        pathBuilder.verticalLineTo(startY);
        pathBuilder.horizontalLineTo(lineX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
