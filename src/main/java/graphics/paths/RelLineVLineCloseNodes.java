/*
 * Draws a line offset by (f, f2), runs vertically to absolute y f3, closes the subpath, and
 * returns pb's accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelLineVLineCloseNodes {
    public static List appendRelLineVLineCloseNodes(PathBuilder pb, float f, float f2, float f3) {
        pb.lineToRelative(f, f2);
        pb.verticalLineTo(f3);
        pb.close();
        return pb.getNodes();
    }
}
