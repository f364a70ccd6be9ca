/*
 * Draws the label inside the OK/retry button's row. The isRetry flag, fixed at construction, picks
 * the retry or OK string, which is shown centered, white, bold and at 17 sp on top of the theme's
 * bodyMedium style. The screen content wraps it with composableLambda, which supplies the row
 * scope, composer and change flags on each composition.
 */
package com.belrozo.videobox.signin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import kotlin.jvm.internal.Lambda

import us.zoom.videomeetings.R

// 确定/重试按钮的文字内容
internal class BiometricSetupOkButtonLabel(private val isRetry: Boolean) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // With i = 16, (16 and 0x51) is 16, so a skipping composer jumps to the group end; with i
        // = 17 the extra bit forces the body to run.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace key equals the key given to composableLambda for this label, so trace
            // events line up with that group.
            traceEventStart(267038718, i, -1, "com.belrozo.videobox.signin.BiometricActivity.BiometricSetupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BiometricActivity.kt:245)")
        }
        val text = stringResource(if (isRetry) R.string.zm_biometric_retry_697820 else R.string.zm_biometric_ok_697820, composer, 0)
        val bodyMedium = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyMedium
        // The explicit color, size and weight override the matching bodyMedium fields.
        Text(
            text,
            null,
            colorResource(R.color.zm_v1_white, composer, 0),
            17.sp,
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyMedium,
            composer,
            199680,
            0,
            64978
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
