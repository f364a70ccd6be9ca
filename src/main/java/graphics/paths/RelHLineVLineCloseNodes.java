/*
 * Offsets x by f, runs vertically to absolute y f2, closes the subpath, and returns pb's
 * accumulated node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelHLineVLineCloseNodes {
    public static List appendRelHLineVLineCloseNodes(PathBuilder pb, float f, float f2) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineTo(f2);
        pb.close();
        return pb.getNodes();
    }
}
