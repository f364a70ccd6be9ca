package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartPathLineVertical {
    /** Starts a new path and appends its first segments. */
    public static PathBuilder start(float startX, float startY, float lineX, float lineY, float y) {
        PathBuilder builder = new PathBuilder();
        // All three coordinates are absolute.
        builder.moveTo(startX, startY);
        builder.lineTo(lineX, lineY);
        builder.verticalLineTo(y);
        return builder;
    }
}
