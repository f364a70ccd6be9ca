/*
 * Appends to pb a horizontal offset f, a line offset by (f2, f3), then a vertical line to absolute
 * y f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelHLineRelLineVLine {
    public static void appendRelHLineRelLineVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f);
        pb.lineToRelative(f2, f3);
        pb.verticalLineTo(f4);
    }
}
