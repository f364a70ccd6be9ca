/*
 * Draws to absolute y verticalY at the current x, closes the subpath, and returns the builder's
 * accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathVerticalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float verticalY
    ) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
