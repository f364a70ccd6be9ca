/*
 * Maps each collected avatar event to an action the page runs through runWhenStarted: editing for
 * Edit, manual creation for Create.
 */
package us.zoom.feature.videoeffects.ui.avatar

import kotlinx.coroutines.flow.FlowCollector

internal class AvatarEventCollector(
    private val page: Zm3DAvatarPage,
) : FlowCollector<AvatarEvent> {
    override suspend fun emit(value: AvatarEvent) {
        when (value) {
            is AvatarEvent.Edit -> page.runWhenStarted(EditAvatarEventAction(page, value))
            is AvatarEvent.Create -> page.runWhenStarted(ManualCreateAction(page))
        }
    }
}
