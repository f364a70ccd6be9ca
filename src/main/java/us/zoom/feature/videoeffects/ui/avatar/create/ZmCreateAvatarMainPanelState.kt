/*
 * Main-panel text given as resource ids; title defaults to 0, both descriptions to null.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

data class ZmCreateAvatarMainPanelState(
    val titleRes: Int = 0,
    val descriptionRes: Int? = null,
    val errorDescriptionRes: Int? = null,
)
