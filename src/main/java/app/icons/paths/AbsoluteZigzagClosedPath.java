package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class AbsoluteZigzagClosedPath {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float x, float y1, float dx, float y2) {
        // Absolute x and y1, then the relative dx from that point, then absolute y2.
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y2);
        builder.close();
        return builder.getNodes();
    }
}
