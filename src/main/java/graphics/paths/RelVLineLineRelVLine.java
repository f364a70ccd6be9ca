/*
 * Appends to pb a vertical offset f, a line to absolute (f2, f3), then a vertical offset f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineLineRelVLine {
    public static void appendRelVLineLineRelVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.lineTo(f2, f3);
        pb.verticalLineToRelative(f4);
    }
}
