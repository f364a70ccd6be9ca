/*
 * Adds two chained relative segments and closes the subpath. The second offset starts where the
 * first ended, and the result stays in the caller's builder.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeLineCloseVoid {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineDx,
            float lineDy,
            float finalLineDx,
            float finalLineDy
    ) {
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.lineToRelative(finalLineDx, finalLineDy);
        pathBuilder.close();
    }
}
