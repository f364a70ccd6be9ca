/*
 * Starts at (startX,startY), goes to absolute y v1, steps horizontally by h1, then goes to
 * absolute y v2, and returns the open builder. For example, (1,1), 4, 2, 0 visits (1,4), (3,4) and
 * (3,0); the x changes only in the relative middle step.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalStart {
    public static PathBuilder buildVerticalHorizontalPath(float startX, float startY,
                                                          float v1,
                                                          float h1,
                                                          float v2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.verticalLineTo(v1);
        pb.horizontalLineToRelative(h1);
        pb.verticalLineTo(v2);
        return pb;
    }
}
