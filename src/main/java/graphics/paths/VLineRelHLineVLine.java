/*
 * Appends to pb a vertical line to absolute y f, a horizontal offset f2, then a vertical line to
 * absolute y f3.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VLineRelHLineVLine {
    public static void appendVLineRelHLineVLine(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineTo(f);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineTo(f3);
    }
}
