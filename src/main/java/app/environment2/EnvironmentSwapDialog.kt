/*
 * Shows confirmation dialogs before the app switches environment, naming the old and new connect
 * hosts in the message. The plain dialog calls swapEnvironment when confirmed. The meeting variant
 * calls swapEnvironmentWithLink with the pending link and then runs goToMeeting. In both, Cancel
 * logs the choice and calls onSwapCancelled. The dialogs can be dismissed with back or an outside
 * tap, which runs neither button handler.
 */
package app.environment2

import android.content.Context
import app.auth.LoggingService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.R

object EnvironmentSwapDialog {

    fun showSwapDialog(
        context: Context,
        environmentSwapperInterface: EnvironmentSwapper,
        oldDomain: Environment,
        newDomain: Environment
    ) {
        MaterialAlertDialogBuilder(
            context, R.style.MyNextDialogTheme
        ).setTitle(R.string.SWITCH_ENVIRONMENTS)
            .setMessage(context.getString(R.string.ENVIRONMENTS_SWITCH_MESSAGE, oldDomain.getNormalizedConnectHost(), newDomain.getNormalizedConnectHost()))
            .setCancelable(true)
            .setPositiveButton(R.string.YES_TEXT) { dialog, _ ->
                environmentSwapperInterface.swapEnvironment(newDomain)
                environmentSwapperInterface.onSwapCancelled()
                dialog.cancel()
            }
            .setNegativeButton(R.string.CANCEL_TEXT) { dialog, _ ->
                LoggingService.log("Environment swap canceled")
                environmentSwapperInterface.onSwapCancelled()
                dialog.cancel()
            }.create().show()
    }

    /**
     * The old and new environments and the link may be null, and they are passed on unchanged.
     */
    fun showSwapWithMeetingDialog(
        context: Context,
        environmentSwapperInterface: EnvironmentSwapper,
        oldDomain: Environment?,
        newDomain: Environment?,
        link: String?,
        goToMeeting: () -> Unit
    ) {
        MaterialAlertDialogBuilder(
            context, R.style.MyNextDialogTheme
        ).setTitle(R.string.SWITCH_ENVIRONMENTS)
            .setMessage(context.getString(R.string.ENVIRONMENTS_SWITCH_MESSAGE, oldDomain?.getNormalizedConnectHost(), newDomain?.getNormalizedConnectHost()))
            .setCancelable(true)
            .setPositiveButton(R.string.YES_TEXT) { dialog, _ ->
                environmentSwapperInterface.swapEnvironmentWithLink(newDomain, link)
                // goToMeeting runs only after swapEnvironmentWithLink returns and before the
                // dialog closes.
                goToMeeting()
                dialog.cancel()
            }
            .setNegativeButton(R.string.CANCEL_TEXT) { dialog, _ ->
                LoggingService.log("Environment swap canceled")
                environmentSwapperInterface.onSwapCancelled()
                // cancel() closes the dialog once the callback is done.
                dialog.cancel()
            }.create().show()
    }
}
