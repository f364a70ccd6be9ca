/*
 * Creates a new PathBuilder and moves it to the start point. It then draws a horizontal line to an
 * absolute x, a relative vertical run and another horizontal line to an absolute x, and returns
 * the still-open builder so more commands can follow.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StartedPathBuilder {

    public static PathBuilder createStartedPath(
            float initialX,
            float initialY,
            float firstAbsoluteX,
            float relativeY,
            float secondAbsoluteX
    ) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(initialX, initialY);
        pathBuilder.horizontalLineTo(firstAbsoluteX);
        pathBuilder.verticalLineToRelative(relativeY);
        pathBuilder.horizontalLineTo(secondAbsoluteX);
        return pathBuilder;
    }
}
