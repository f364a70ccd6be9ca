package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedVerticalLineNodes {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float y, float lineX, float lineY) {
        // Both targets are absolute.
        builder.verticalLineTo(y);
        builder.lineTo(lineX, lineY);
        builder.close();
        return builder.getNodes();
    }
}
