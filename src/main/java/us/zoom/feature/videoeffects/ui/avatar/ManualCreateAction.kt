/*
 * Deferred action that starts the page's manual avatar creation.
 */
package us.zoom.feature.videoeffects.ui.avatar

internal class ManualCreateAction(
    private val page: Zm3DAvatarPage,
) : () -> Unit {
    override fun invoke() {
        page.launchCreateManually()
    }
}
