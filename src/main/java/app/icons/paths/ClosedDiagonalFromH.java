package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedDiagonalFromH {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float x, float lineX, float lineY) {
        // After the absolute steps, close draws back to the subpath start.
        builder.horizontalLineTo(x);
        builder.lineTo(lineX, lineY);
        builder.close();
        return builder.getNodes();
    }
}
