/*
 * Panel state is either the Placeholder singleton or a Selection carrying a type and index.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

sealed class ZmCreateAvatarPanelState {
    object Placeholder : ZmCreateAvatarPanelState()
    class Selection(
        val type: Int,
        val index: Int,
    ) : ZmCreateAvatarPanelState()
}
