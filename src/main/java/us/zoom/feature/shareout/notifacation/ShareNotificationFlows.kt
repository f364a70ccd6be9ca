/*
 * Declares read-only shared flows of alerts, external executions and state-change signals for
 * collectors to observe.
 */
package us.zoom.feature.shareout.notifacation

import kotlinx.coroutines.flow.SharedFlow
import us.zoom.feature.shareout.data.ExternalExecution
import us.zoom.feature.shareout.data.SharePresenterAlert

interface ShareNotificationFlows {

    val alertFlow: SharedFlow<SharePresenterAlert>

    val executionFlow: SharedFlow<ExternalExecution>

    val stateFlow: SharedFlow<Boolean>

}
