/*
 * Collects the page controller's event flow while the activity is at least CREATED, turning
 * Placeholder events into manual avatar creation and Selection events into saving and styling the
 * chosen avatar, while other events are ignored.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatRegisterEvents(
    activity: FragmentActivity,
    page: ZmCreateAvatarPage,
) {
    // repeatOnLifecycle suspends the caller until the activity is destroyed, cancelling the
    // collection at that point.
    activity.repeatOnLifecycle(
        state = Lifecycle.State.CREATED,
    ) {
        page
            .controller
            .eventFlowView
            .collect { event ->
                when (event) {
                    is ZmCreateAvatarPanelState.Placeholder ->
                        page.runWhenStarted {
                            page.launchCreateAvatarManually()
                        }

                    is ZmCreateAvatarPanelState.Selection -> {
                        page.runWhenStarted {
                            page.saveAndStyleAvatar(event.type, event.index)
                        }
                    }

                    else -> Unit
                }
            }
    }
}
