package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Creates a new builder and moves to the start point. It then lines dy vertically and adds a
 * relative diagonal by lineDx and lineDy, and returns the open builder for more segments.
 */
public final class StartPathVerticalLine {
    /** Starts a new path and appends its first segments. */
    public static PathBuilder start(float startX, float startY, float dy, float lineDx, float lineDy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
        return builder;
    }
}
