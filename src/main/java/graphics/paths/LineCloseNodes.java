/*
 * Draws a line to absolute (f, f2), closes the subpath, and returns pb's accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class LineCloseNodes {
    public static List appendLineCloseNodes(PathBuilder pb, float f, float f2) {
        pb.lineTo(f, f2);
        pb.close();
        return pb.getNodes();
    }
}
