/*
 * Offsets x by f, lines to absolute (f2, f3), offsets x by f4, then closes pb's subpath back to
 * its start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineLineRelHLineClose {
    public static void appendRelHLineLineRelHLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.lineTo(f2, f3);
        pb.horizontalLineToRelative(f4);
        pb.close();
    }
}
