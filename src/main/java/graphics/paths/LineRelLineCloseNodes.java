/*
 * Lines to absolute (f, f2), then draws a line offset by (f3, f4), closes the subpath, and returns
 * pb's accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class LineRelLineCloseNodes {
    public static List appendLineRelLineCloseNodes(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.lineToRelative(f3, f4);
        pb.close();
        return pb.getNodes();
    }
}
