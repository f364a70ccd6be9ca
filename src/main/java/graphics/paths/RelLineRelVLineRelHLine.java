/*
 * Appends to pb a line offset by (f, f2), then a vertical offset f3 and a horizontal offset f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelLineRelVLineRelHLine {
    public static void appendRelLineRelVLineRelHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineToRelative(f, f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineToRelative(f4);
    }
}
