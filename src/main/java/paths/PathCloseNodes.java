/*
 * Appends a relative vertical step v, a horizontal line to absolute x and a close to pb, then
 * returns all of pb's nodes.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathCloseNodes {
    public static List closePathNodes(PathBuilder pb, float v, float x) {
        pb.verticalLineToRelative(v);
        pb.horizontalLineTo(x);
        pb.close();
        return pb.getNodes();
    }
}
