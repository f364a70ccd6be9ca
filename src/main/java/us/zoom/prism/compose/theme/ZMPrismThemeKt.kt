/*
 * Resolves the chosen flavor and publishes its palette through LocalZMPrismColors. It then wraps
 * the content in a MaterialTheme whose surface colors come from that same palette.
 */
@file:JvmName("ZMPrismThemeKt")

package us.zoom.prism.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import us.zoom.prism.compose.autogen.ZMPrismColors

/**
 * Because this is a static local, changing the provided palette recomposes the whole subtree.
 * Readers outside any ZMPrismTheme get a default ZMPrismColors.
 */
val LocalZMPrismColors: ProvidableCompositionLocal<ZMPrismColors> = staticCompositionLocalOf { ZMPrismColors() }

@Composable
fun ZMPrismTheme(
    flavor: ZMPrismThemeFlavor = ZMPrismThemeFlavor.Light,
    content: @Composable () -> Unit,
) {

    // Only FollowSystem is remapped here, so realFlavor is always Light or Dark; for example,
    // FollowSystem in system dark mode yields Dark.
    val realFlavor = when (flavor) {
        ZMPrismThemeFlavor.FollowSystem -> {
            if (isSystemInDarkTheme()) ZMPrismThemeFlavor.Dark else ZMPrismThemeFlavor.Light
        }

        else -> flavor
    }

    CompositionLocalProvider(
        LocalZMPrismColors provides realFlavor.colors,
    ) {

        // Copies the enclosing color scheme so that only surface and onSurface change.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                surface = realFlavor.colors.fill_default,
                onSurface = realFlavor.colors.text_stronger_neutral,
            ),
            content = content
        )
    }
}
