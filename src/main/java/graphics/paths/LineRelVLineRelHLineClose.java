/*
 * Lines to absolute (f, f2), offsets y by f3 and then x by f4, and closes pb's subpath back to its
 * start point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineRelVLineRelHLineClose {
    public static void appendLineRelVLineRelHLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineToRelative(f4);
        pb.close();
    }
}
