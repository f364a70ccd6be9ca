/*
 * Appends a line to absolute (f, f2) and a vertical offset f3, then closes pb's subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineRelVLineClose {
    public static void appendLineRelVLineClose(PathBuilder pb, float f, float f2, float f3) {
        pb.lineTo(f, f2);
        pb.verticalLineToRelative(f3);
        pb.close();
    }
}
