/*
 * Lines to absolute (f, f2), offsets y by f3, closes the subpath, and returns pb's accumulated
 * node list including these nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class LineRelVLineCloseNodes {
    public static List appendLineRelVLineCloseNodes(PathBuilder pb, float f, float f2, float f3) {
        pb.lineTo(f, f2);
        pb.verticalLineToRelative(f3);
        pb.close();
        return pb.getNodes();
    }
}
