/*
 * Draws a line offset by (f, f2), offsets y by f3, closes pb's subpath, and returns its
 * accumulated node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelLineRelVLineCloseNodes {
    public static List appendRelLineRelVLineCloseNodes(PathBuilder pb, float f, float f2, float f3) {
        pb.lineToRelative(f, f2);
        pb.verticalLineToRelative(f3);
        pb.close();
        return pb.getNodes();
    }
}
