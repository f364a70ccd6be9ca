/*
 * Offsets x by f and y by f2, lines to absolute (f3, f4), then closes pb's subpath back to its
 * start point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineRelVLineLineClose {
    public static void appendRelHLineRelVLineLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.lineTo(f3, f4);
        pb.close();
    }
}
