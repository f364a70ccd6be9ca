/*
 * Offsets x by f, y by f2 and x by f3 from pb's current point, then closes the subpath back to its
 * start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineRelVLineRelHLineClose {
    public static void appendRelHLineRelVLineRelHLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineToRelative(f3);
        pb.close();
    }
}
