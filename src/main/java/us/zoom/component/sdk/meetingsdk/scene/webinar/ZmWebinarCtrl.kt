/*
 * Serves the two webinar controllers, each backed by its own native object that is created lazily
 * on the first read of its property and reused after that. The pairing crosses names: the attendee
 * controller comes from the raise-hand native object, while the Q&A controller comes from the
 * attendee-component native object.
 */
package us.zoom.component.sdk.meetingsdk.scene.webinar

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarAttendeeController
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarModuleProvider
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarQaController
import us.zoom.component.sdk.meetingsdk.jni.webinar.ZmAttendeeComponentNative
import us.zoom.component.sdk.meetingsdk.jni.webinar.ZmAttendeeRaiseHandNative

class ZmWebinarCtrl(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
) : WebinarModuleProvider {

    companion object {
        private const val TAG = "ZmWebinarCtrl"
    }

    private val attendeeComponentNative by lazy {
        ZmAttendeeComponentNative()
    }

    private val attendeeRaiseHandNative by lazy {
        ZmAttendeeRaiseHandNative()
    }

    /**
     * Each read returns the same lazily built instance, not a new object.
     */
    override val attendeeController: WebinarAttendeeController get() = attendeeRaiseHandNative

    override val qaController: WebinarQaController get() = attendeeComponentNative
}
