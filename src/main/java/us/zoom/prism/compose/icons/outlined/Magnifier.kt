/*
 * Builds a 16dp outlined magnifier-glass vector icon and exposes it as an extension property on
 * ZMPrismIcons.Outlined. The first read builds the image with one even-odd path and stores it in a
 * file-private field. Later reads return that same instance, so the path is only built once.
 */
package us.zoom.prism.compose.icons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import us.zoom.prism.compose.icons.ZMPrismIcons

val ZMPrismIcons.Outlined.Mignifier: ImageVector
    get() {
        // Returns the image built by an earlier read. The !! is needed because a top-level var
        // cannot be smart-cast after the null check.
        if (_magnifier != null) {
            return _magnifier!!
        }
        _magnifier = Builder(
            name = "IconMagnifier", defaultWidth = 16.0.dp, defaultHeight =
            16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f
        ).path(
            fill = SolidColor(Color(0xFF000001)),
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This outer contour starts where the handle meets the lens and sweeps the full
            // radius-7 circle centred at (7,7). It then runs down the diagonal handle to its
            // rounded end near (16,16) and back.
            moveTo(11.5895f, 12.2856f)
            curveTo(10.3607f, 13.3535f, 8.7558f, 14.0f, 7.0f, 14.0f)
            curveTo(3.134f, 14.0f, 0.0f, 10.866f, 0.0f, 7.0f)
            curveTo(0.0f, 3.134f, 3.134f, 0.0f, 7.0f, 0.0f)
            curveTo(10.866f, 0.0f, 14.0f, 3.134f, 14.0f, 7.0f)
            curveTo(14.0f, 8.7558f, 13.3535f, 10.3607f, 12.2856f, 11.5895f)
            curveTo(12.3095f, 11.6062f, 12.3323f, 11.6251f, 12.3536f, 11.6464f)
            lineTo(15.8536f, 15.1464f)
            curveTo(16.0488f, 15.3417f, 16.0488f, 15.6583f, 15.8536f, 15.8536f)
            curveTo(15.6583f, 16.0488f, 15.3417f, 16.0488f, 15.1464f, 15.8536f)
            lineTo(11.6464f, 12.3536f)
            curveTo(11.6251f, 12.3323f, 11.6062f, 12.3095f, 11.5895f, 12.2856f)
            close()
            // This inner radius-6 circle, also centred at (7,7), lies inside the outer contour.
            // Under EvenOdd fill it stays empty, leaving a lens ring 7 - 6 = 1 unit thick.
            moveTo(13.0f, 7.0f)
            curveTo(13.0f, 10.3137f, 10.3137f, 13.0f, 7.0f, 13.0f)
            curveTo(3.6863f, 13.0f, 1.0f, 10.3137f, 1.0f, 7.0f)
            curveTo(1.0f, 3.6863f, 3.6863f, 1.0f, 7.0f, 1.0f)
            curveTo(10.3137f, 1.0f, 13.0f, 3.6863f, 13.0f, 7.0f)
            close()
        }.build()
        return _magnifier!!
    }

/**
 * Holds the built icon; it stays null until the getter's first call.
 */
private var _magnifier: ImageVector? = null
