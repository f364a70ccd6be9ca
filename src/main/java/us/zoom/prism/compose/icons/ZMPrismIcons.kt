package us.zoom.prism.compose.icons

/**
 * Namespace of the prism icons: each icon is an extension property on Outlined or Filled.
 */
object ZMPrismIcons {
    object Outlined

    object Filled
}
