/*
 * Appends to pb a line to absolute (f, f2), then a vertical line to absolute y f3 and a horizontal
 * line to absolute x f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineVLineHLine {
    public static void appendLineVLineHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.lineTo(f, f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineTo(f4);
    }
}
