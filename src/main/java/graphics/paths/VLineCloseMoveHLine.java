/*
 * Runs vertically to absolute y f, closes pb's subpath, starts a new one at (f2, f3), then goes
 * horizontally to absolute x f4.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VLineCloseMoveHLine {
    public static void appendVLineCloseMoveHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineTo(f);
        pb.close();
        pb.moveTo(f2, f3);
        pb.horizontalLineTo(f4);
    }
}
