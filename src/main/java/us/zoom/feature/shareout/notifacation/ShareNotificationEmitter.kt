/*
 * Declares the suspend emit methods for alerts, external executions and state-change signals that
 * producers call.
 */
package us.zoom.feature.shareout.notifacation

import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.data.SharePresenterAlert

interface ShareNotificationEmitter {

    suspend fun emitStateChange()

    suspend fun emitExecution(execution: ExternalExecution)

    suspend fun emitAlert(alert: SharePresenterAlert)

}
