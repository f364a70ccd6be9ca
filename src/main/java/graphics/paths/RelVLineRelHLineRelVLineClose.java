/*
 * Offsets y by f, x by f2 and y by f3 from pb's current point, then closes the subpath back to its
 * start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineRelVLineClose {
    public static void appendRelVLineRelHLineRelVLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineToRelative(f3);
        pb.close();
    }
}
