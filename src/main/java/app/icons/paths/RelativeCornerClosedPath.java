package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class RelativeCornerClosedPath {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float dy, float dx) {
        // The relative moves run from the current point, so with no earlier segment they start at
        // 0,0.
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }
}
