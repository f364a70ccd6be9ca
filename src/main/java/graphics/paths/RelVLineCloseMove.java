/*
 * Offsets y by f, closes pb's current subpath, then starts a new subpath at absolute (f2, f3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelVLineCloseMove {
    public static void appendRelVLineCloseMove(PathBuilder pb, float f, float f2, float f3) {
        pb.verticalLineToRelative(f);
        pb.close();
        pb.moveTo(f2, f3);
    }
}
