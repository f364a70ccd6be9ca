/*
 * Appends a relative horizontal run, a relative vertical run and then a horizontal line to an
 * absolute x, without closing the subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HookPath {

    public static void appendHookSegment(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeY,
            float absoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.verticalLineToRelative(relativeY);
        pathBuilder.horizontalLineTo(absoluteX);
    }
}
