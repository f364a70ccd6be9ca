/*
 * Offsets y by f, draws a line offset by (f2, f3), then closes pb's subpath back to its start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelLineClose {
    public static void appendRelVLineRelLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.lineToRelative(f2, f3);
        pb.close();
    }
}
