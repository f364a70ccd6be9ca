/*
 * Acts as a function value that, given an optional grab-other-share blocked alert, shares a chosen
 * file through the command use case's repository. A non-null uri wins; otherwise a non-blank path
 * is used; with neither, only an error is logged.
 */
package us.zoom.feature.shareout.usecase

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

class SharePresenterCommandUseCaseImplShareSelectedFileOutClosure(
    private val uri: Uri?,
    private val commandUseCase: SharePresenterCommandUseCaseImpl,
    private val password: String?,
    private val isPicture: Boolean,
    private val activity: FragmentActivity,
    private val path: String?
) :
    (ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?) -> Unit {
    /**
     * alert may be null and is passed unchanged to whichever repository call runs.
     */
    override fun invoke(alert: ShareOutBlockedAlertState.GrabOtherShareBlockedAlert?) {
        when {
            uri != null -> {
                commandUseCase.commandRepository.shareSelectedFileOutByUri(
                    uri,
                    password,
                    isPicture,
                    activity,
                    alert
                )
            }
            // isNullOrBlank rejects null, empty and whitespace-only paths, so a path of "  " falls
            // to the error branch; unlike the uri route, this call takes no activity.
            !path.isNullOrBlank() -> {
                commandUseCase.commandRepository.shareSelectedFileOutByPath(
                    path,
                    password,
                    isPicture,
                    alert
                )
            }
            else -> {
                LogHelper.error(
                    "SharePresenterCommandUseCaseImpl",
                    "[shareSelectedFileOut] invalid source"
                )
            }
        }
    }
}
