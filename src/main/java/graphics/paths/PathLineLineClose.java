/*
 * Draws straight segments to (firstLineX, firstLineY) and then to (secondLineX, secondLineY). It
 * then closes the subpath back to its start and returns every node the builder has accumulated.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathLineLineClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float firstLineX,
            float firstLineY,
            float secondLineX,
            float secondLineY
    ) {
        pathBuilder.lineTo(firstLineX, firstLineY);
        pathBuilder.lineTo(secondLineX, secondLineY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
