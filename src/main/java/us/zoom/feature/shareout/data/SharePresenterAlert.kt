package us.zoom.feature.shareout.data

import androidx.annotation.StringRes

import us.zoom.feature.shareout.state.ShareOutBlockedAlertState

/**
 * Represents alert/dialog types in SharePresenter
 */
sealed class SharePresenterAlert {
    /**
     * Resource ids and alertState are left out of the label; only the subclass name is logged.
     */
    override fun toString(): String = "[SharePresenterAlert]: ${this.javaClass.simpleName}"

    /**
     * Alert with a message
     * @param messageResId Message to display
     */
    class MessageAlert(@StringRes val messageResId: Int) : SharePresenterAlert()

    /**
     * Blocked alert for share operations
     * @param alertState ShareOutBlockedAlertState containing the blocking information
     */
    class BlockedAlert(val alertState: ShareOutBlockedAlertState) : SharePresenterAlert()

    /**
     * Informational alert with custom message
     * @param messageResId Custom message to display
     */
    class InfoAlert(@StringRes val messageResId: Int) : SharePresenterAlert()

    /**
     * Informational alert with custom message
     * @param titleResId Custom title to display
     * @param messageResId Custom message to display
     */
    class TitleMessageAlert(@StringRes val titleResId: Int, @StringRes val messageResId: Int) : SharePresenterAlert()

    /**
     * Confirm, Cancelled, Dismissed and Close are stateless singletons, so equality is identity.
     */
    object Confirm : SharePresenterAlert()

    object Cancelled : SharePresenterAlert()

    object Dismissed : SharePresenterAlert()

    object Close : SharePresenterAlert()
}
