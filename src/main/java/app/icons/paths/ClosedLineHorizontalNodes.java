package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedLineHorizontalNodes {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float x, float y, float dx) {
        // Close draws back to the last moveTo point; the nodes include every earlier subpath.
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }
}
