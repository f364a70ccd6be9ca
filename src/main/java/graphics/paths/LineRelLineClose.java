/*
 * Appends to pb a line to absolute (f, f2), then a line offset by (f3, f4) from there, and closes
 * the subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineRelLineClose {
    public static void appendLineRelLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.lineToRelative(f3, f4);
        pb.close();
    }
}
