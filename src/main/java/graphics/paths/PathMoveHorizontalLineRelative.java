/*
 * Creates a new builder starting at (startX, startY), draws to absolute x horizontalX, then adds a
 * segment offset by (lineX, lineY). It returns the builder for further chaining.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveHorizontalLineRelative {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float horizontalX,
            float lineX,
            float lineY
    ) {
        return new PathBuilder()
                .moveTo(startX, startY)
                .horizontalLineTo(horizontalX)
                .lineToRelative(lineX, lineY);
    }
}
