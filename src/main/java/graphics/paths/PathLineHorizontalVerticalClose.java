/*
 * Draws a straight segment to (startX, startY), goes across to absolute x horizontalX, then to
 * absolute y verticalY. It then closes the subpath and returns every node the builder holds.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathLineHorizontalVerticalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float startX,
            float startY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.lineTo(startX, startY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
