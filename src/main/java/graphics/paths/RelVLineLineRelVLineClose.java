/*
 * Offsets y by f, lines to absolute (f2, f3), offsets y by f4, then closes pb's subpath back to
 * its start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineLineRelVLineClose {
    public static void appendRelVLineLineRelVLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.lineTo(f2, f3);
        pb.verticalLineToRelative(f4);
        pb.close();
    }
}
