/*
 * Draws a line offset by (f, f2), then vertically to absolute y f3, and closes pb's current
 * subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelLineVLineClose {
    public static void appendRelLineVLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.lineToRelative(f, f2);
        pb.verticalLineTo(f3);
        pb.close();
    }
}
