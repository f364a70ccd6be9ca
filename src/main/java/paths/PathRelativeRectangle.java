/*
 * Adds four relative edges and a close. With h2=-h1 and v2=-v1 the edges outline an h1-by-v1
 * rectangle that ends back at the start.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeRectangle {
    public static void addRelativeRectangle(PathBuilder pb, float h1, float v1, float h2, float v2) {
        pb.horizontalLineToRelative(h1);
        pb.verticalLineToRelative(v1);
        pb.horizontalLineToRelative(h2);
        pb.verticalLineToRelative(v2);
        pb.close();
    }
}
