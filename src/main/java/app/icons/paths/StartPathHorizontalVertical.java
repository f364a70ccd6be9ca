package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartPathHorizontalVertical {
    /** Starts a new path and appends its first segments. */
    public static PathBuilder start(float startX, float startY, float x, float dy) {
        PathBuilder builder = new PathBuilder();
        // From 1,1 with x 4 and dy 2 the end point is 4,3.
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        return builder;
    }
}
