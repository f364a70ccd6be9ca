package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Draws a horizontal line by dx relative to the pen, a line to absolute (x, y), closes the
 * subpath, and returns the builder's whole node list, including earlier nodes.
 */
public final class PathRelativeNodes {

    public static List relativeNodes(
        PathBuilder pathBuilder,
        float dx,
        float x,
        float y
    ) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
