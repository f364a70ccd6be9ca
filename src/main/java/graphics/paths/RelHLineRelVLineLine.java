/*
 * Appends to pb a horizontal offset f and a vertical offset f2, then a line to absolute (f3, f4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineRelVLineLine {
    public static void appendRelHLineRelVLineLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.verticalLineToRelative(f2);
        pb.lineTo(f3, f4);
    }
}
