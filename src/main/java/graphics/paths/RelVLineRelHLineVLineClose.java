/*
 * Offsets y by f and x by f2, runs vertically to absolute y f3, then closes pb's subpath back to
 * its start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineVLineClose {
    public static void appendRelVLineRelHLineVLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineTo(f3);
        pb.close();
    }
}
