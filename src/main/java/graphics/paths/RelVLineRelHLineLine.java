/*
 * Appends to pb a vertical offset f and a horizontal offset f2, then a line to absolute (f3, f4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineRelHLineLine {
    public static void appendRelVLineRelHLineLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.horizontalLineToRelative(f2);
        pb.lineTo(f3, f4);
    }
}
