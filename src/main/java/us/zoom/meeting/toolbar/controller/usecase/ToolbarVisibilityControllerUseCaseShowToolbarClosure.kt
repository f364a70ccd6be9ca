/*
 * Decides whether a show-toolbar intent should produce a status and, if so, emits one with a
 * visible target plus the current visibility reported by the use case. The closure is a suspend
 * function over a FlowCollector, so it runs only when a flow collects it, and each invocation
 * emits at most one value.
 */
package us.zoom.meeting.toolbar.controller.usecase

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.toolbar.controller.data.ToolbarVisibilityStatus
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent

internal class ToolbarVisibilityControllerUseCaseShowToolbarClosure(
    private val intent: ShowToolbarIntent,
    private val useCase: ToolbarVisibilityControllerUseCase,
) : suspend (FlowCollector<ToolbarVisibilityStatus>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ToolbarVisibilityStatus>) {
        // Intents outside the two listed groups fall to the else branch and are never skipped, so
        // any other intent type always shows the toolbar.
        val shouldSkip = when (intent) {
            // shown only when the repository allows showing on state changes
            is ShowToolbarIntent.MeetingStateChanged,
            is ShowToolbarIntent.ShareStateChanged,
            is ShowToolbarIntent.VideoStateChanged,
            is ShowToolbarIntent.LayoutChanged,
            is ShowToolbarIntent.OrientationChanged,
            is ShowToolbarIntent.ViewModeChanged -> {
                !useCase.toolbarVisibilityRepository.canShowOnStateChange()
            }

            // shown only when the repository allows showing on request
            is ShowToolbarIntent.UserRequest, is ShowToolbarIntent.AccessibilityRequest -> {
                !useCase.toolbarVisibilityRepository.canShowOnRequest()
            }

            else -> {
                false
            }
        }
        LogHelper.e("ToolbarVisibilityControllerUseCase", "[showToolbar] intent:$intent, skip:$shouldSkip")
        // A skipped intent emits nothing, so collectors see no value rather than a hidden target.
        if (shouldSkip) {
            return
        }

        // emit show status
        val status = useCase.isToolbarVisible()
        collector.emit(
            ToolbarVisibilityStatus(
                targetVisibility = true,
                currentVisibility = status,
            )
        )
    }
}
