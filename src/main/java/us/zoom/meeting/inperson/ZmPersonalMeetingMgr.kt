/*
 * Process-wide holder for the in-person meeting: it keeps the app context, the meeting
 * implementation and one lazily built page controller shared by the activity and its pages.
 * attachContext must come before the first ctrl access, because the lazy initializer reads appCtx.
 * initialize and uninitialize flip isInitialized and pair controller setup with teardown. Most
 * forwarding calls return early while uninitialized, but createPage and exitMeeting do not check
 * the flag.
 */
package us.zoom.meeting.inperson

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.inperson.api.InPersonMeetingController
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage

@SuppressLint("StaticFieldLeak")
object ZmPersonalMeetingMgr {
    private const val TAG = "ZmPersonalMeetingMgr"

    var implementation: InPersonMeetingController? = null

    @SuppressLint("StaticFieldLeak")
    lateinit var appCtx: Context

    /**
     * This is built once, on first access. uninitialize does not discard it, so a later initialize
     * reuses the same controller instance.
     */
    val ctrl: ZmPersonalMeetingPageController by lazy {
        ZmPersonalMeetingPageController(appCtx)
    }

    private var isInitialized = false

    /** The meeting behind the page; null until initialize and after uninitialize. */
    fun getApi(): InPersonMeetingController? = implementation

    @SuppressLint("StaticFieldLeak")
    fun attachContext(context: Context) {
        appCtx = context
    }

    fun initialize(impl: InPersonMeetingController) {
        LogHelper.log(TAG, "initialize() called with: isInitialized = $isInitialized")
        // A repeated initialize is ignored, so a second impl cannot replace the first until
        // uninitialize has run.
        if (!isInitialized) {
            this.implementation = impl
            this.ctrl.initialize()
            isInitialized = true
            LogHelper.log(TAG, "initialize: done")
        }
    }

    fun uninitialize() {
        if (isInitialized) {
            ctrl.uninitialize()
            implementation = null
            isInitialized = false
            LogHelper.e(TAG, "uninitialize: done")
        }
    }

    fun notifyActivity(activity: Activity) {
        if (!isInitialized) return
        ctrl.onActivityResumed(activity)
    }

    fun createPage(host: ComposePageHost): ZmPersonalMeetingPage {
        return ZmPersonalMeetingPage(ctrl, host)
    }

    fun updateSpeakerName(name: String, jid: String) {
        if (!isInitialized) return
        LogHelper.log(TAG, "updateSpeakerName() called with: name = $name, jid = $jid")
        ctrl.updateSpeakerName(name, jid)
    }

    /**
     * Leaves the conference (plain leave, reason 0) when it turns out not to be an in-person one.
     */
    fun exitMeeting() {
        LogHelper.e(TAG, "exitMeeting: ")
        implementation?.onPTAskToLeave(0)
    }

    fun resumeActivity(activity: Activity) {
        if (!isInitialized) return
        // The activity argument is not used; only the controller's floating-page check runs.
        ctrl.checkDismissFloatingPage()
    }

    fun disableVoiceRecorder() {
        LogHelper.e(TAG, "disableVoiceRecorder: ")
        // Logging comes before the initialized check, so ignored calls are still logged.
        if (!isInitialized) return
        ctrl.pauseForPhoneCall()
    }

    fun runOnMainThread(
        scope: CoroutineScope = MainScope(),
        block: () -> Unit
    ) {
        // Thread ids decide whether the caller is already on the main thread. If it is, block runs
        // synchronously before this returns.
        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            block()
        } else {
            // Otherwise block runs later on the main dispatcher. When no scope is passed, a new
            // MainScope is made for each call.
            scope.launch {
                withContext(Dispatchers.Main) {
                    block()
                }
            }
        }
    }
}
