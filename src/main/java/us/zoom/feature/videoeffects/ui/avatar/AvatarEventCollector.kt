package us.zoom.feature.videoeffects.ui.avatar

import kotlinx.coroutines.flow.FlowCollector

internal class AvatarEventCollector(
    private val page: Zm3DAvatarPage,
) : FlowCollector<ComposeNodeUpdater> {
    override suspend fun emit(value: ComposeNodeUpdater) {
        // A click event edits that avatar and a channel event starts manual creation, both through
        // callFunction.
        when (value) {
            is ComposeNodeUpdater.OnClickListener -> page.callFunction(EditAvatarEventAction(page, value))
            is ComposeNodeUpdater.ChannelType -> page.callFunction(ManualCreateAction(page))
        }
    }
}
