/*
 * Holds the coroutine scope, meeting SDK and participant-list observer it is given. Callers use
 * start and stop to bracket the observer's active period.
 */
package us.zoom.component.businessline.meeting.feature.plist

import kotlinx.coroutines.CoroutineScope
import us.zoom.component.features.plist.api.PListObserver
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class PlistCallbacks(
    mainScope: CoroutineScope,
    sdk: MeetingSdkApi,
    interf: PListObserver,
) {
    private val sdk = sdk
    private val api = interf
    private val scope = mainScope

    fun start() {

    }

    fun stop() {

    }

    companion object {
        private const val TAG = "ZmPListCallbacks"
    }
}
