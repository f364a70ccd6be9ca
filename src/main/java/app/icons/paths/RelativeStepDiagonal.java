/*
 * Chains three relative segments from the current point: a horizontal dx, a vertical dy, then a
 * diagonal by lineDx and lineDy. Nothing is closed.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeStepDiagonal {
    public static void append(PathBuilder builder, float dx, float dy, float lineDx, float lineDy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
    }
}
