/*
 * Runs vertically to absolute y f, offsets x by f2, closes pb's subpath, and returns its
 * accumulated node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class VLineRelHLineCloseNodes {
    public static List appendVLineRelHLineCloseNodes(PathBuilder pb, float f, float f2) {
        pb.verticalLineTo(f);
        pb.horizontalLineToRelative(f2);
        pb.close();
        return pb.getNodes();
    }
}
