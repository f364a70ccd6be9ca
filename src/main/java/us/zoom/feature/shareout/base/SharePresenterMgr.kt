/*
 * Public contract of the share manager: initialize with an application context and a factory for
 * the ShareOutApi, read the notification flows, state flows and use-case provider, then release.
 */
package us.zoom.feature.shareout.base

import android.content.Context
import us.zoom.feature.shareout.api.ShareOutApi
import us.zoom.feature.shareout.di.SharePresenterUseCaseProvider
import us.zoom.feature.shareout.notifacation.ShareNotificationFlows
import us.zoom.feature.shareout.state.ShareOutStateFlows

interface SharePresenterMgr {

    fun initialize(applicationContext: Context, apiGenerater: () -> ShareOutApi)

    val notifications: ShareNotificationFlows

    val state: ShareOutStateFlows

    val diContainer: SharePresenterUseCaseProvider

    fun release()
}
