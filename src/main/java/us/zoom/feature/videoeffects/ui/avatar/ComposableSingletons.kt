package us.zoom.feature.videoeffects.ui.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R

/**
 * Shared composable lambdas used by the 3D avatar page.
 */
object ComposableSingletons {

    /**
     * Icon for the "none" item (16dp)
     */
    val noneIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_ve_none),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Progress indicator for loading states (16dp)
     */
    val progressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = LocalZMPrismColors.current.icon_primary,
            strokeWidth = 2.dp
        )
    }

    /**
     * Icon for the "add" item (16dp)
     */
    val addIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_ve_add),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * Delete icon without tint
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.zm_icon_video_effects_delete),
            contentDescription = stringResource(R.string.zm_btn_delete),
            tint = Color.Unspecified
        )
    }
}
