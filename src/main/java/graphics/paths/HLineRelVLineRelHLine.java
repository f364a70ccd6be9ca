/*
 * Appends to pb a horizontal line to absolute x f, then a vertical offset f2 and a horizontal
 * offset f3.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HLineRelVLineRelHLine {
    public static void appendHLineRelVLineRelHLine(PathBuilder pb, float f, float f2, float f3) {
        pb.horizontalLineTo(f);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineToRelative(f3);
    }
}
