/*
 * Appends two absolute lines to pb, first to (f, f2) and then to (f3, f4), and closes the subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineLineClose {
    public static void appendLineLineClose(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.lineTo(f3, f4);
        pb.close();
    }
}
