package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class ClosedStepVerticalNodes {
    /** Appends the segments, closes the path and returns its nodes. */
    public static List finish(PathBuilder builder, float y1, float dx, float y2) {
        // Absolute y1 and y2 around a relative dx.
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y2);
        builder.close();
        return builder.getNodes();
    }
}
