/*
 * Gives internal share code read access to the manager's context, coroutine scope, notification
 * emitter, state updater and API set. In SharePresenterMgrImpl the nullable ones are null before
 * initialize and again after release.
 */
package us.zoom.feature.shareout.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.feature.shareout.api.ShareOutApi
import us.zoom.feature.shareout.notifacation.ShareNotificationEmitter
import us.zoom.feature.shareout.state.ShareOutStateUpdater

interface SharePresenterAccess {

    val appContext: Context?

    val coroutineScope: CoroutineScope?

    val notifications: ShareNotificationEmitter

    val state: ShareOutStateUpdater

    val shareApi: ShareOutApi?
}
