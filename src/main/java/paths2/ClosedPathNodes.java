/*
 * Appends to after a line to absolute x f, a relative vertical step f2, a relative horizontal step
 * f3, a line to absolute y f4 and a close. It returns the builder's full node list, which also
 * holds any nodes added before this call.
 */
package paths2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedPathNodes {
    public static final List<PathNode> buildClosedNodes(PathBuilder after, float f, float f2, float f3, float f4) {
        PathBuilder $this$appendClosedSegments = after;
        $this$appendClosedSegments.horizontalLineTo(f);
        $this$appendClosedSegments.verticalLineToRelative(f2);
        $this$appendClosedSegments.horizontalLineToRelative(f3);
        $this$appendClosedSegments.verticalLineTo(f4);
        $this$appendClosedSegments.close();
        return after.getNodes();
    }
}
