package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedLineVerticalHorizontal {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float x, float y, float dy, float dx) {
        // Absolute line, then relative dy and dx, then close.
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        return builder.getNodes();
    }
}
