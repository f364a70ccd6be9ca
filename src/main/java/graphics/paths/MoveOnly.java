/*
 * Creates a new PathBuilder holding a single move to (f, f2) and returns it.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class MoveOnly {
    public static PathBuilder appendMoveOnly(float f, float f2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(f, f2);
        return pb;
    }
}
