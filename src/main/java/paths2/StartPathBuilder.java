/*
 * Starts a new path at (f, f2), draws a line to absolute (f3, f4) and a relative horizontal step
 * f5, then returns the open builder so callers can append more segments.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartPathBuilder {
    public static final PathBuilder createPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder $this$buildPath = new PathBuilder();
        $this$buildPath.moveTo(f, f2);
        $this$buildPath.lineTo(f3, f4);
        $this$buildPath.horizontalLineToRelative(f5);
        return $this$buildPath;
    }
}
