/*
 * Keeps composable lambdas as fields so every caller gets the same instances: an empty block, a
 * full-size background surface and the cancel label. The getters just return these stored lambdas.
 */
package com.belrozo.videobox.signin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

object ComposableSingletons {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Fills all available space with the theme background and draws nothing inside, since its
     * content is emptyContent.
     */
    @JvmField
    val backgroundSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = emptyContent
        )
    }

    /**
     * The RowScope receiver lets this lambda serve directly as a Material3 button's content slot.
     */
    @JvmField
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.zm_biometric_cancel_697820),
            color = colorResource(R.color.zm_v2_btn_txt_blue_normal),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    fun getPlaceholderContent(): @Composable () -> Unit {
        return emptyContent
    }

    fun getSurfaceContent(): @Composable () -> Unit {
        return backgroundSurface
    }

    fun getCancelTextContent(): @Composable RowScope.() -> Unit {
        return cancelButtonText
    }
}
