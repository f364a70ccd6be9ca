/*
 * Draws a straight segment to (lineX, lineY), then goes across to absolute x horizontalX at that
 * y. It then closes the subpath and returns the builder's node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathLineHorizontalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalX
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
