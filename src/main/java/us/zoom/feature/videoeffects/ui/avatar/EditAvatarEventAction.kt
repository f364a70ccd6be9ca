/*
 * Deferred action that calls the page's edit launch with the event's type and index.
 */
package us.zoom.feature.videoeffects.ui.avatar

internal class EditAvatarEventAction(
    private val page: Zm3DAvatarPage,
    private val event: AvatarEvent.Edit,
) : () -> Unit {
    override fun invoke() {
        page.launchEditAvatar(event.type, event.index)
    }
}
