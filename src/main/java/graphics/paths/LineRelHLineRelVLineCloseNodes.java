/*
 * Lines to absolute (f, f2), offsets x by f3 and then y by f4, closes, and returns pb's node list;
 * with 2, 3, 4, 5 the last vertex is (6, 8).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class LineRelHLineRelVLineCloseNodes {
    public static List appendLineRelHLineRelVLineCloseNodes(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineToRelative(f4);
        pb.close();
        return pb.getNodes();
    }
}
