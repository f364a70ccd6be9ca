package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartPathRelativeLineVertical {
    /** Starts a new path and appends its first segments. */
    public static PathBuilder start(float startX, float startY, float dx, float dy, float y) {
        PathBuilder builder = new PathBuilder();
        // From 0,0 with dx 2, dy 2, y 5 the end point is 2,5.
        builder.moveTo(startX, startY);
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        return builder;
    }
}
