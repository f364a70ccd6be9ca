/*
 * Creates a new builder and moves to the start point. It then lines dy vertically, dx
 * horizontally, and vertically to absolute y, and returns the open builder so that more segments
 * can be added.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartPathRelativeStep {
    /** Starts a new path and appends its first segments. */
    public static PathBuilder start(float startX, float startY, float dy, float dx, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        return builder;
    }
}
