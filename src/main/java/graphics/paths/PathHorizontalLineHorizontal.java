/*
 * Appends three open segments: a horizontal run of horizontalDx1, a straight line to absolute
 * (lineX, lineY), then a horizontal run of horizontalDx2 from that point.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalLineHorizontal {
    public static void extendPath(PathBuilder builder, float horizontalDx1, float lineX, float lineY, float horizontalDx2) {
        builder.horizontalLineToRelative(horizontalDx1);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(horizontalDx2);
    }
}
