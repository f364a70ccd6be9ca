/*
 * Adds a relative line by (lx,ly) and a horizontal step h, then closes pb's current subpath.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeLineClose {
    public static void addRelativeLineAndClose(PathBuilder pb, float lx, float ly, float h) {
        pb.lineToRelative(lx, ly);
        pb.horizontalLineToRelative(h);
        pb.close();
    }
}
