/*
 * Offsets y by f from pb's current point, closes the subpath, and returns pb's accumulated node
 * list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelVLineCloseNodes {
    public static List appendRelVLineCloseNodes(PathBuilder pb, float f) {
        pb.verticalLineToRelative(f);
        pb.close();
        return pb.getNodes();
    }
}
