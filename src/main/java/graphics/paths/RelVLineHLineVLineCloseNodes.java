/*
 * Offsets y by f, then runs to absolute x f2 and absolute y f3, closes the subpath, and returns
 * pb's accumulated node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelVLineHLineVLineCloseNodes {
    public static List appendRelVLineHLineVLineCloseNodes(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineTo(f2);
        pb.verticalLineTo(f3);
        pb.close();
        return pb.getNodes();
    }
}
