/*
 * Moves the current point horizontally by horizontalDeltaX, closes the subpath, and returns every
 * node the builder holds, including nodes added before this call.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathHorizontalRelativeClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float horizontalDeltaX
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
