/*
 * Offsets y by f, lines to absolute (f2, f3), closes pb's subpath, and returns its accumulated
 * node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelVLineLineCloseNodes {
    public static List appendRelVLineLineCloseNodes(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.lineTo(f2, f3);
        pb.close();
        return pb.getNodes();
    }
}
