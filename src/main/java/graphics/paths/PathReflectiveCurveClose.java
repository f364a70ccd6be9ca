/*
 * Adds a smooth cubic curve to the end point, using the given control point as its second control
 * point. Its first control point is the previous curve's second control point mirrored about the
 * current point, or the current point itself after a non-cubic command. It then closes and returns
 * the node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathReflectiveCurveClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float reflectiveCurveControlX,
            float reflectiveCurveControlY,
            float reflectiveCurveEndX,
            float reflectiveCurveEndY
    ) {
        pathBuilder.reflectiveCurveTo(
                reflectiveCurveControlX,
                reflectiveCurveControlY,
                reflectiveCurveEndX,
                reflectiveCurveEndY
        );
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
