/*
 * Appends to pb a line offset by (f, f2), a horizontal line to absolute x f3, then a vertical
 * offset f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelLineHLineRelVLine {
    public static void appendRelLineHLineRelVLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineToRelative(f, f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineToRelative(f4);
    }
}
