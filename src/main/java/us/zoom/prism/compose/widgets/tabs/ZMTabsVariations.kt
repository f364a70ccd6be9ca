/*
 * Defines the colors for tabs as a sealed hierarchy with four color properties read from the Prism
 * theme during composition. Default, the one variant here, maps the indicator and divider to theme
 * border tokens and the selected and unselected content to theme text tokens.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The suppression permits JvmName on the overriding getters, which keeps their JVM names the same
 * as the abstract getters' names.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
sealed class ZMTabsVariations {

    /**
     * Each getter is Composable because it reads ZMPrismTheme.colors, so these colors can be read
     * only inside composition.
     */
    @get:Composable
    @get:JvmName("getIndicatorColor")
    abstract val indicatorColor: Color

    @get:Composable
    @get:JvmName("getDividerColor")
    abstract val dividerColor: Color

    @get:Composable
    @get:JvmName("getSelectedContentColor")
    abstract val selectedContentColor: Color

    @get:Composable
    @get:JvmName("getUnselectedContentColor")
    abstract val unselectedContentColor: Color

    object Default : ZMTabsVariations() {
        override val indicatorColor: Color
            @Composable
            @JvmName("getIndicatorColor")
            get() = ZMPrismTheme.colors.border_primary

        override val dividerColor: Color
            @Composable
            @JvmName("getDividerColor")
            get() = ZMPrismTheme.colors.border_subtle_neutral

        override val selectedContentColor: Color
            @Composable
            @JvmName("getSelectedContentColor")
            get() = ZMPrismTheme.colors.text_stronger_neutral

        override val unselectedContentColor: Color
            @Composable
            @JvmName("getUnselectedContentColor")
            get() = ZMPrismTheme.colors.text_strong_neutral
    }
}
