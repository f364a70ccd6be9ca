/*
 * Holds two prebuilt composable lambdas that draw ShareDbcModalContent with the same full name and
 * no-op callbacks. They differ only in the link text and in the NFC flag: the first passes
 * "link.com" with isNfcSupported true, the second passes "profileLink" with false. Each runs a
 * skip check, an optional trace section, five remembered callbacks, the call and the end of the
 * trace. The getters return the current field values.
 */
package app.ui.profiles

import android.graphics.Bitmap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared composable lambdas for the share modal content.
object ShareDbcModalSingletons {

    /**
     * The local loadAssets is the value that reaches isNfcSupported; it is true here, so this
     * variant reports NFC as supported. The key passed to composableLambdaInstance is repeated in
     * traceEventStart.
     */
    @JvmField
    var ShareDbcModalLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1475747339,
            false,
        ) { composer: Composer, changed: Int ->

            val fullName = "Sam Example"
            val linkUrl = "link.com"
            val loadAssets = true

            // With changed = 2 in the low two bits, the parameters count as unchanged, and the
            // composer may jump to skipToGroupEnd instead of redrawing the modal.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1475747339,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ShareDbcModalContentKt.lambda\$1475747339.<anonymous> (ShareDbcModalContent.kt:358)",
                    )
                }
                // Five callbacks are remembered in a fixed slot order, so adding one or reordering
                // them shifts which stored lambda each cast receives. Only onSavePng takes an
                // argument, a nullable Bitmap, and it ignores it.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                var onSavePng = composer.rememberedValue()
                if (onSavePng === Composer.Empty) {
                    onSavePng = { _: Bitmap? -> }
                    composer.updateRememberedValue(onSavePng)
                }
                var onCopyNfcLink = composer.rememberedValue()
                if (onCopyNfcLink === Composer.Empty) {
                    onCopyNfcLink = { }
                    composer.updateRememberedValue(onCopyNfcLink)
                }
                var onShareGeneric = composer.rememberedValue()
                if (onShareGeneric === Composer.Empty) {
                    onShareGeneric = { }
                    composer.updateRememberedValue(onShareGeneric)
                }
                var loadBusinessCardDeepLink = composer.rememberedValue()
                if (loadBusinessCardDeepLink === Composer.Empty) {
                    loadBusinessCardDeepLink = { }
                    composer.updateRememberedValue(loadBusinessCardDeepLink)
                }
                // Every argument is named, so their order here does not matter. changed is the
                // same fixed mask in both variants.
                ShareDbcModalContent(
                    onDismiss = onDismiss as () -> Unit,
                    onSavePng = onSavePng as (Bitmap?) -> Unit,
                    onCopyNfcLink = onCopyNfcLink as () -> Unit,
                    onShareGeneric = onShareGeneric as () -> Unit,
                    loadBusinessCardDeepLink = loadBusinessCardDeepLink as () -> Unit,
                    isNfcSupported = loadAssets,
                    fullName = fullName,
                    linkUrl = linkUrl,
                    composer = composer,
                    changed = 14380470,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, the modal is not called and the output from the last run of this
                // group stays in place.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Same steps as the share variant, but linkUrl is "profileLink" and isNfcSupported receives
     * false.
     */
    @JvmField
    var ProfileLinkModalLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(
            531695817,
            false,
        ) { composer: Composer, changed: Int ->

            val fullName = "Sam Example"
            val linkUrl = "profileLink"
            // This false reaches isNfcSupported, so this variant reports no NFC support.
            val loadAssets = false

            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        531695817,
                        changed,
                        -1,
                        "com.velmeria.myveeva.shared.ui.profiles.ComposableSingletons\$ShareDbcModalContentKt.lambda\$531695817.<anonymous> (ShareDbcModalContent.kt:338)",
                    )
                }
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = { }
                    composer.updateRememberedValue(onDismiss)
                }
                var onSavePng = composer.rememberedValue()
                if (onSavePng === Composer.Empty) {
                    onSavePng = { _: Bitmap? -> }
                    composer.updateRememberedValue(onSavePng)
                }
                var onCopyNfcLink = composer.rememberedValue()
                if (onCopyNfcLink === Composer.Empty) {
                    onCopyNfcLink = { }
                    composer.updateRememberedValue(onCopyNfcLink)
                }
                var onShareGeneric = composer.rememberedValue()
                if (onShareGeneric === Composer.Empty) {
                    onShareGeneric = { }
                    composer.updateRememberedValue(onShareGeneric)
                }
                var loadBusinessCardDeepLink = composer.rememberedValue()
                if (loadBusinessCardDeepLink === Composer.Empty) {
                    loadBusinessCardDeepLink = { }
                    composer.updateRememberedValue(loadBusinessCardDeepLink)
                }
                ShareDbcModalContent(
                    onDismiss = onDismiss as () -> Unit,
                    onSavePng = onSavePng as (Bitmap?) -> Unit,
                    onCopyNfcLink = onCopyNfcLink as () -> Unit,
                    onShareGeneric = onShareGeneric as () -> Unit,
                    loadBusinessCardDeepLink = loadBusinessCardDeepLink as () -> Unit,
                    isNfcSupported = loadAssets,
                    fullName = fullName,
                    linkUrl = linkUrl,
                    composer = composer,
                    changed = 14380470,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Both getters return the fields' current values; since the fields are public vars, a
     * reassignment changes what later calls get.
     */
    fun getShareDbcModalContent(): (Composer, Int) -> Unit {
        return ShareDbcModalLambda
    }

    fun getProfileLinkModalContent(): (Composer, Int) -> Unit {
        return ProfileLinkModalLambda
    }
}
