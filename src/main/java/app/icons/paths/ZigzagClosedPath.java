package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ZigzagClosedPath {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float dx, float y1, float x, float y2) {
        // Mixed step: a relative horizontal shift, then absolute y, x and y; close joins back to
        // the subpath start.
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y1);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y2);
        builder.close();
        return builder.getNodes();
    }
}
