/*
 * Draws a line offset by (f, f2), closes pb's subpath, and returns its accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelLineCloseNodes {
    public static List appendRelLineCloseNodes(PathBuilder pb, float f, float f2) {
        pb.lineToRelative(f, f2);
        pb.close();
        return pb.getNodes();
    }
}
