/*
 * Offsets x by f, y by f2, x by f3, runs to absolute y f4, closes, and returns pb's node list;
 * from (0,0) with 4, 2, -4, 0 the vertices are (4,0), (4,2), (0,2), (0,0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelHLineRelVLineRelHLineVLineCloseNodes {
    public static List appendRelHLineRelVLineRelHLineVLineCloseNodes(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineTo(f4);
        pb.close();
        return pb.getNodes();
    }
}
