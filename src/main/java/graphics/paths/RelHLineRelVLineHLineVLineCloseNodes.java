/*
 * Offsets x by f and y by f2, then runs to absolute x f3 and absolute y f4, closes, and returns
 * pb's node list; only the first two steps depend on pb's current point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelHLineRelVLineHLineVLineCloseNodes {
    public static List appendRelHLineRelVLineHLineVLineCloseNodes(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineTo(f4);
        pb.close();
        return pb.getNodes();
    }
}
