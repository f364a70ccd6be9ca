/*
 * Draws to absolute x horizontal at the current y, closes the subpath, and returns the builder's
 * accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathHorizontalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float horizontal
    ) {
        pathBuilder.horizontalLineTo(horizontal);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
