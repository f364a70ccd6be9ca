/*
 * Composes the biometric setup screen inside a ConstraintLayout scope, using three references: one
 * for a centered column, one for the OK/retry button and one for the cancel button. The column
 * shows a logo when isRetry is true and a requirement text otherwise, and the upper button's
 * callback and label follow the same flag. Each child's constraint block is remembered in the
 * composer and rebuilt only when its Dp inputs or referenced layout items change. The scope is
 * reset at the start of every pass and its helper hash is checked again at the end, so
 * onHelpersChanged fires only when this pass changed the helpers.
 */
package com.belrozo.videobox.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.belrozo.videobox.billing.BillingLayoutHelper
import com.belrozo.videobox.billing.ComposeEndGroup
import com.belrozo.videobox.billing.ComposeSurfaceHelper
import com.belrozo.videobox.billing.ComposeUpdaterHelper

import kotlin.jvm.internal.Lambda

import us.zoom.videomeetings.R

// 约束布局内容：顶部为图标或提示文字，下方为确定/重试按钮和取消按钮
class BiometricSetupConstraintContent(private val scope: ConstraintLayoutScope, private val `$$changed`: Int, private val onHelpersChanged: () -> Unit, private val normalMargin: Dp, private val isRetry: Boolean, private val onRetryClicked: () -> Unit, private val onOkClicked: () -> Unit, private val itemHeight: Dp, private val bigMargin: Dp, private val onCancelClicked: () -> Unit, private val logoHeight: Dp) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Change-flag test: i = 2 gives (2 and 0xb) xor 2 = 0, so a skipping composer reuses the
        // previous output, while i = 3 leaves 1 and forces the body to run.
        if (((i and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Captured before reset so that the final comparison can tell whether this pass altered
        // the helpers.
        val `$$helpersHash` = scope.helpersHashCode
        // Clears references and helpers from the previous pass, so createRefs starts fresh and the
        // hash reflects only what is declared below.
        scope.reset()
        composer.startReplaceableGroup(-1319781089)
        val tmpRef = scope.createRefs()
        // refI is the column, refI0 is the OK/retry button and reference is the cancel button; the
        // constraint blocks below receive these exact references.
        val refI = tmpRef.component1()
        val refI0 = tmpRef.component2()
        val reference = tmpRef.component3()
        
        composer.startReplaceableGroup(-458214361)
        // The key check covers the reference and the raw float of normalMargin; for example, a
        // margin changing from 16 to 20 dp makes the test true and a new block is built, while an
        // unchanged margin reuses the stored one.
        val columnChanged = composer.changed(refI0) or composer.changed(normalMargin.value)
        var columnConstraints = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, as on the first composition.
        if (columnChanged || columnConstraints === Composer.Empty) {
            columnConstraints = `BiometricActivity$BiometricSetupScreen$1$1$1$1$1`(refI0, normalMargin)
            composer.updateRememberedValue(columnConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val columnBlock = columnConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        // The column is bound to refI, and its block receives refI0, the OK button's reference,
        // together with normalMargin.
        val modifier = scope.constrainAs(Modifier, refI, columnBlock)
        
        composer.startReplaceableGroup(-483455358)
        // Children are centered both vertically and horizontally within the column's constrained
        // bounds.
        val policy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val hashCode = getCurrentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val f = ComposeUiNode.Constructor
        val materialized = modifierMaterializerOf(modifier)
        
        // Without an applier no node can be attached, so invalidApplier is called before any node
        // work.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new UI node is created with ComposeUiNode.Constructor; on
        // recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(f)
        } else {
            composer.useNode()
        }
        // 更新器直接作用于当前 composer
        val composeFunct = composer
        val f3 = ComposeUpdaterHelper.setupComposeUpdater(ComposeUiNode.Companion, composeFunct, policy, composeFunct, localMap)
        // The surface helper runs on insertion or when the remembered value no longer equals the
        // current composite key hash.
        if (composeFunct.inserting || composeFunct.rememberedValue() != hashCode) {
            ComposeSurfaceHelper.setSurfaceContent(hashCode, composeFunct, hashCode, f3)
        }
        BillingLayoutHelper.materializeContent(composer, 0, materialized, composer, 2058660585)
        
        val columnScopeInstance = ColumnScopeInstance
        // isRetry picks exactly one branch, and each branch has its own group key, so switching
        // the flag replaces the content instead of reusing it.
        if (this.isRetry) {
            composer.startReplaceableGroup(810745587)
            val painter = painterResource(R.drawable.zm_launcher_splash, composer, 0)
            // The logo uses logoHeight for both width and height; padding() with no arguments adds
            // no space.
            Image(painter, null, Modifier.size(this.logoHeight).padding(), null, null, 0.0f, null, composer, 56, 120)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(811310903)
            val hasSignificantContent = stringResource(R.string.zm_biometric_require_697820, composer, 0)
            val textStyle = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodyLarge
            // The requirement text is centered with the theme's bodyLarge style, and the final
            // mask leaves the other arguments at their defaults.
            Text(
                hasSignificantContent,
                null,
                0L,
                0L,
                null,
                null,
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
                textStyle,
                composer,
                0,
                0,
                65022
            )
            composer.endReplaceableGroup()
        }
        // 结束列布局的节点与分组
        ComposeEndGroup.endColumnGroups(composer)
        
        // This uses the same flag that BiometricSetupOkButtonLabel receives, so the action matches
        // the retry or OK text shown.
        val function5 = if (this.isRetry) this.onRetryClicked else this.onOkClicked
        composer.startReplaceableGroup(-458157231)
        // Includes reference because the OK button is positioned relative to the cancel button.
        val okChanged = composer.changed(normalMargin.value) or composer.changed(reference) or composer.changed(itemHeight.value)
        var okConstraints = composer.rememberedValue()
        if (okChanged || okConstraints === Composer.Empty) {
            okConstraints = BiometricSetupOkButtonConstraints(normalMargin, reference, itemHeight)
            composer.updateRememberedValue(okConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val okBlock = okConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        val modifierI1 = scope.constrainAs(Modifier, refI0, okBlock)
        val defaults = ButtonDefaults
        val primaryContainer = MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).primaryContainer
        // The same mask is reused for both buttons' color calls.
        val colorsChanged = ButtonDefaults.`$stable` shl 12
        // The OK button's container takes the theme's primaryContainer color, and the other colors
        // keep their defaults.
        val colors = defaults.buttonColors(primaryContainer, 0L, 0L, 0L, composer, colorsChanged, 14)
        
        TextButton(
            function5,
            modifierI1,
            true,
            RoundedCornerShape(this.normalMargin),
            colors,
            null,
            null,
            null,
            null,
            composableLambda(composer, 267038718, true, BiometricSetupOkButtonLabel(this.isRetry)),
            composer,
            805306752,
            480
        )
        
        composer.startReplaceableGroup(-458108690)
        // The cancel block depends only on Dp values and no reference, because it is tied to the
        // parent's bottom.
        val cancelChanged = composer.changed(normalMargin.value) or composer.changed(bigMargin.value) or composer.changed(itemHeight.value)
        var cancelConstraints = composer.rememberedValue()
        if (cancelChanged || cancelConstraints === Composer.Empty) {
            cancelConstraints = BiometricSetupCancelButtonConstraints(normalMargin, bigMargin, itemHeight)
            composer.updateRememberedValue(cancelConstraints)
        }
        @Suppress("UNCHECKED_CAST")
        val cancelBlock = cancelConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        val modifierI2 = scope.constrainAs(Modifier, reference, cancelBlock)
        // The cancel button's container color comes from a color resource instead of the theme.
        val colors1 = defaults.buttonColors(colorResource(R.color.zm_v2_svg_setting_option, composer, 0), 0L, 0L, 0L, composer, colorsChanged, 14)
        val shape = RoundedCornerShape(this.normalMargin)
        val function6 = this.onCancelClicked
        TextButton(
            function6,
            modifierI2,
            true,
            shape,
            colors1,
            null,
            null,
            null,
            null,
            `ComposableSingletons$BiometricActivityKt`.cancelButtonLabel,
            composer,
            805306752,
            480
        )
        // Closes the group opened before createRefs.
        composer.endReplaceableGroup()
        // Compares against the hash taken before reset, so any helper change made during this pass
        // is reported to the caller.
        if (scope.helpersHashCode != `$$helpersHash`) {
            this.onHelpersChanged.invoke()
        }
    }
}
