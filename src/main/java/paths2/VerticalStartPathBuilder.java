/*
 * Starts a new path at (f, f2), draws lines to absolute y f3 and absolute x f4 and a relative
 * vertical step f5, then returns the open builder so callers can append more segments.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalStartPathBuilder {
    public static final PathBuilder createPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder $this$buildPath = new PathBuilder();
        $this$buildPath.moveTo(f, f2);
        $this$buildPath.verticalLineTo(f3);
        $this$buildPath.horizontalLineTo(f4);
        $this$buildPath.verticalLineToRelative(f5);
        return $this$buildPath;
    }
}
