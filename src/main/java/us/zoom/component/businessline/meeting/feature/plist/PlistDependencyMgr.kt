/*
 * Manages the participant-list feature's lifecycle. initialize registers a PlistProvider with
 * ZmPListMgr and initializes it, then builds PlistCallbacks if the manager offers an API service.
 * createPage initializes lazily. release tears everything down and allows a later re-initialize.
 */
package us.zoom.component.businessline.meeting.feature.plist

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.plist.ZmPListMgr
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper

class PlistDependencyMgr(
    appCtx: Context,
    mainScope: CoroutineScope,
    sdk: MeetingSdkApi
) {
    private val context = appCtx
    private val scope = mainScope
    private val sdk = sdk
    private var initialized = false

    private val provider = PlistProvider(appCtx, mainScope, sdk)
    private var callbacks: PlistCallbacks? = null

    fun initialize() {
        LogHelper.e(TAG, "initialize called")
        // Guards against registering the provider twice when both initialize and createPage are
        // called.
        if (!initialized) {
            ZmPListMgr.registerAPI(provider)
            ZmPListMgr.initialize()

            // Callbacks exist only when the service is non-null. Otherwise callbacks stays null,
            // but initialized still becomes true.
            ZmPListMgr.getPListApiService()?.let { pListApi ->
                callbacks = PlistCallbacks(scope, sdk, pListApi)
            }
            initialized = true
        }
    }

    fun createPage(host: ComposePageHost, parent: ZmAbsComposePage): ZmAbsComposePage {
        // Makes page creation safe to call before any explicit initialize.
        initialize()
        return ZmPListMgr.createPage(host, parent)
    }

    fun release() {
        LogHelper.e(TAG, "release called")
        // Clearing initialized lets a later initialize register the provider again.
        if (initialized) {
            callbacks = null
            ZmPListMgr.release()
            initialized = false
        }
    }

    companion object {
        private const val TAG = "ZmPListDependencyMgr"
    }
}
