/*
 * Offsets y by f, closes pb's current subpath, starts a new one at absolute (f2, f3), then offsets
 * x by f4 from there.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineCloseMoveRelHLine {
    public static void appendRelVLineCloseMoveRelHLine(PathBuilder pb, float f, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f);
        pb.close();
        pb.moveTo(f2, f3);
        pb.horizontalLineToRelative(f4);
    }
}
