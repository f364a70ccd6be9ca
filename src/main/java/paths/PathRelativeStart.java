/*
 * Returns an open builder that starts at (startX,startY) and takes relative steps v1, h1 and v2.
 * For example, (0,0), 2, 3, -2 visits (0,2), (3,2) and (3,0).
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeStart {
    public static PathBuilder buildRelativePath(float startX, float startY, float v1, float h1, float v2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.verticalLineToRelative(v1);
        pb.horizontalLineToRelative(h1);
        pb.verticalLineToRelative(v2);
        return pb;
    }
}
