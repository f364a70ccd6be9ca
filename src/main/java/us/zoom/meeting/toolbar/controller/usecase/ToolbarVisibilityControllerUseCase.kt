/*
 * Turns toolbar visibility requests into cold flows of ToolbarVisibilityStatus values, each giving
 * a target visibility, the current visibility and optional delay, post or focus hints. Each
 * request method reads the injected repository inside its flow builder, so the checks run when the
 * flow is collected, not when the method is called. A flow may emit nothing when the request is
 * skipped, one status, or a show followed by a delayed hide.
 */
package us.zoom.meeting.toolbar.controller.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.toolbar.controller.data.ToolbarVisibilityStatus
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent
import us.zoom.meeting.toolbar.controller.repository.ToolbarVisibilityRepository

class ToolbarVisibilityControllerUseCase(
    internal val toolbarVisibilityRepository: ToolbarVisibilityRepository
) {
    companion object {
        private const val TAG = "ToolbarVisibilityControllerUseCase"
    }

    /**
     * Reads the repository's sharing-toolbar flag, not the repository's separate isToolbarVisible
     * query that the flows below use to decide on auto-hide.
     */
    internal fun isToolbarVisible(): Boolean {
        return toolbarVisibilityRepository.isSharingToolbarVisible()
    }

    /**
     * The log line runs when this method is called, while the checks run only on collection. The
     * flow emits either one hide, one show or nothing.
     */
    fun refreshToolbar(): Flow<ToolbarVisibilityStatus> {
        LogHelper.logError(TAG, "[refreshToolbar]")
        return flow {

            // A visible floating element takes priority: a hide status is emitted whatever the
            // other bars show, and nothing else is checked.
            if (toolbarVisibilityRepository.isFloatingVisible()) {
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = false,
                        currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                    )
                )
                return@flow
            }

            // Example: top bar visible and sharing toolbar hidden gives one status with target
            // true and current false. If the sharing toolbar is already visible, the flow
            // completes empty.
            if (
                (toolbarVisibilityRepository.isTopBarVisible()
                        || toolbarVisibilityRepository.isDelayHideAllowed())
                && !toolbarVisibilityRepository.isSharingToolbarVisible()
            ) {
                LogHelper.logError(TAG, "[refreshToolbar] should show tool bar when refresh")
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = true,
                        currentVisibility = false,
                    )
                )
            }
        }
    }

    fun showToolbar(
        intent: ShowToolbarIntent
    ): Flow<ToolbarVisibilityStatus> {
        // The flow body comes from ToolbarVisibilityControllerUseCaseShowToolbarClosure, which is
        // given this use case as well as the intent.
        return flow(ToolbarVisibilityControllerUseCaseShowToolbarClosure(intent, this))
    }

    fun hideToolbar(intent: HideToolbarIntent): Flow<ToolbarVisibilityStatus> {
        return flow {
            // A visible bottom bar or an allowed delayed hide suppresses the hide. Variant15 is
            // excluded from that rule, so it is never skipped on this condition.
            var skip = (toolbarVisibilityRepository.isBottomBarVisible() || toolbarVisibilityRepository.isDelayHideAllowed())
                    && intent != HideToolbarIntent.HideToolbarIntentVariant15
            // Variant04 and Variant13 can still set skip when the toolbar is not visible, but
            // nothing here clears skip once it is set. Only Variant04 asks for a posted hide.
            val needPostDelayHide = when (intent) {
                is HideToolbarIntent.HideToolbarIntentVariant04 -> {
                    if (!toolbarVisibilityRepository.isToolbarVisible()) {
                        skip = true
                    }
                    true
                }

                is HideToolbarIntent.HideToolbarIntentVariant13 -> {
                    if (!toolbarVisibilityRepository.isToolbarVisible()) {
                        skip = true
                    }
                    false
                }

                else -> {
                    false
                }
            }

            LogHelper.logError(TAG, "[hideToolbar] intent:$intent, skip:$skip")
            // Example: toolbar not visible with intent Variant04 leads to skip, so nothing is
            // emitted. Bottom bar visible with Variant15 emits a hide with needPost false.
            if (!skip) {
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = false,
                        currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                        needPost = needPostDelayHide,
                    )
                )
            }
        }
    }

    fun delayHideToolbar(intent: DelayHideToolbarIntent): Flow<ToolbarVisibilityStatus> {
        return flow {
            // When the repository blocks delayed hiding, the flow completes empty. Otherwise it
            // emits one hide carrying the intent's delay.
            val skip = toolbarVisibilityRepository.shouldBlockDelayHideToolbar()

            LogHelper.logError(TAG, "[delayHideToolbar] intent:$intent, skip:$skip")
            if (!skip) {
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = false,
                        currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                        delayTime = intent.autoHideDelayTime,
                    )
                )
            }
        }
    }

    fun switchToolbarVisibility(intent: SwitchToolbarVisibilityIntent): Flow<ToolbarVisibilityStatus> {
        return flow {
            // If any of the control bar, reaction bar or floating element is visible, the toggle
            // is replaced by a forced hide.
            if (toolbarVisibilityRepository.isControlBarVisible()
                || toolbarVisibilityRepository.isReactionBarVisible()
                || toolbarVisibilityRepository.isFloatingVisible()
            ) {
                LogHelper.logError(TAG, "[switchToolbarVisibility] can not show toolbar")
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = false,
                        currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                    )
                )
                return@flow
            }

            val isDelayHideAllowed = toolbarVisibilityRepository.isDelayHideAllowed()
            // This log line runs whether or not the early return below is taken.
            LogHelper.logError(TAG, "[switchToolbarVisibility] skip when multitask Showing")
            if (isDelayHideAllowed) {
                return@flow
            }
            val isToolbarVisible = toolbarVisibilityRepository.isSharingToolbarVisible()
            // Toggles from the sharing toolbar's current state. The focus hint is set only when
            // showing.
            val visibleOrHide = !isToolbarVisible
            emit(
                ToolbarVisibilityStatus(
                    targetVisibility = visibleOrHide,
                    currentVisibility = isToolbarVisible,
                    needForcusFirstVisibleButton = visibleOrHide,
                )
            )

            // After a show, a second status schedules the auto-hide. Its current value is fixed at
            // true because the first status asked for a show. Example: sharing toolbar hidden
            // emits (target true, current false, focus true), then (target false, current true,
            // the intent's delay) if the repository reports the toolbar visible.
            if (visibleOrHide) {
                if (toolbarVisibilityRepository.isToolbarVisible()) {
                    emit(
                        ToolbarVisibilityStatus(
                            targetVisibility = false,
                            currentVisibility = true,
                            delayTime = intent.autoHideDelayTime
                        )
                    )
                }
            }
        }
    }

    fun showToolbarWithAutoHide(intent: ShowAndAutoHideToolbarIntent): Flow<ToolbarVisibilityStatus> {
        LogHelper.logError(TAG, "[showToolbarWithAutoHide] intent:$intent")
        return flow {
            // The show is always emitted. The delayed hide follows only when the repository
            // reports the toolbar visible at that moment.
            emit(
                ToolbarVisibilityStatus(
                    targetVisibility = true,
                    currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                )
            )
            if (toolbarVisibilityRepository.isToolbarVisible()) {
                emit(
                    ToolbarVisibilityStatus(
                        targetVisibility = false,
                        currentVisibility = toolbarVisibilityRepository.isSharingToolbarVisible(),
                        delayTime = intent.autoHideDelayTime
                    )
                )
            }
        }
    }

    /**
     * Uses type checks. It returns true for exactly these eight ShowToolbarIntent subtypes and
     * false for every other subtype.
     */
    fun isVisibilityIntent(intent: ShowToolbarIntent): Boolean {
        return intent is ShowToolbarIntent.ShowToolbarIntent20
                || intent is ShowToolbarIntent.ShowToolbarIntent04
                || intent is ShowToolbarIntent.ShowToolbarIntent11
                || intent is ShowToolbarIntent.ShowToolbarIntent08
                || intent is ShowToolbarIntent.ShowToolbarIntent15
                || intent is ShowToolbarIntent.ShowToolbarIntent14
                || intent is ShowToolbarIntent.ShowToolbarIntent13
                || intent is ShowToolbarIntent.ShowToolbarIntent19
    }

    /**
     * Forwards the activity to the repository. The use case keeps no reference to it.
     */
    fun bindToActivity(fragmentActivity: FragmentActivity) {
        toolbarVisibilityRepository.syncWithActivity(fragmentActivity)
    }
}
