/*
 * Holds four composable icon lambdas for the virtual background page, each created once when the
 * object is first used, so callers reuse the same instances as slot content.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

// Shared icon content used by the virtual background page.
internal object ComposableSingletons {
    /**
     * The none, blur and add icons share one pattern: a fixed 16 dp size and an empty description
     * string.
     */
    val noneIconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_ve_none),
            "",
            Modifier.size(16.dp)
        )
    }
    val blurIconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_ve_blur),
            "",
            Modifier.size(16.dp)
        )
    }
    val addIconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_ve_add),
            "",
            Modifier.size(16.dp)
        )
    }
    /**
     * Unlike the others, this icon has a localized description and no size modifier, and its
     * Color.Unspecified tint draws the drawable's own colors.
     */
    val deleteIconLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.zm_icon_video_effects_delete),
            stringResource(R.string.zm_btn_delete),
            tint = Color.Unspecified
        )
    }
}
