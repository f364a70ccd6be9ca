/*
 * Hosts the in-person meeting Compose page in a portrait, screen-on window. It forwards lifecycle,
 * back, home, new-intent, activity-result and permission events to the shared controller in
 * ZmPersonalMeetingMgr. That controller is built lazily from appCtx, so attachContext must have
 * run before any of these callbacks reach ctrl. Closing the page goes through endMeeting on the
 * meeting implementation. When no implementation is set, closing does nothing.
 */
package us.zoom.meeting.inperson

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.inperson.api.InPersonMeetingController
import us.zoom.uicommon.activity.ZMActivity

class ZmOfflineMeetingActivity : ZMActivity(), ComposePageHost {
    /**
     * This is read fresh on every access, so it follows whatever ZmPersonalMeetingMgr holds now.
     * It is null after uninitialize.
     */
    private val dependency: InPersonMeetingController?
        get() {
            return ZmPersonalMeetingMgr.implementation
        }

    public override fun finish() {
        super.finish()
    }

    override fun getAttachedActivity(): FragmentActivity = this

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZmPersonalMeetingMgr.ctrl.onActivityResult(this, resultCode, data)
    }

    /**
     * Back skips super, so the back key never finishes the activity. Instead the controller is
     * asked to enter floating mode, with false as its second argument.
     */
    @SuppressLint("MissingSuperCall")
    public override fun onBackPressed() {
        ZmPersonalMeetingMgr.ctrl.enterFloatingMode(this@ZmOfflineMeetingActivity, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.e(TAG, "onCreate: ")
        disableFinishActivityByGesture(true)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val window = getWindow()
        if (window != null) {
            // adjust resize, keyboard always hidden
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }
        val window2 = getWindow()
        if (window2 != null) {
            // keep screen on and turn screen on
            window2.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // A new page is asked from the manager here, with this activity as its ComposePageHost, so
        // the page can call requestClosePage below.
        setContent {
            ZmPersonalMeetingMgr.createPage(
                this@ZmOfflineMeetingActivity
            ).MainPage()
        }
    }

    /**
     * This is not an Activity override. It runs only when some caller invokes it, and it passes
     * true to the controller's onHomePress.
     */
    public fun onHomePressed() {
        ZmPersonalMeetingMgr.ctrl.onHomePress(this@ZmOfflineMeetingActivity, true)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            ZmPersonalMeetingMgr.ctrl.onNewIntent(this@ZmOfflineMeetingActivity, intent)
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val str = StringBuilder("onRequestPermissionsResult()1 called with: requestCode = ")
            .append(requestCode)
            .append(", permissions = ")
        str.append(permissions)
        str.append(", grantResults = ")
        str.append(grantResults)
        LogHelper.log(
            TAG,
            str.toString()
        )
        ZmPersonalMeetingMgr.ctrl.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    public override fun onResume() {
        super.onResume()
        // On each resume the controller checks whether its floating page should be dismissed.
        ZmPersonalMeetingMgr.ctrl.checkDismissFloatingPage()
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // onUserLeaveHint fires when the user chooses to leave, for example by pressing Home, not
        // on every pause. So the controller's onActivityPaused is driven only by that.
        ZmPersonalMeetingMgr.ctrl.onActivityPaused(this@ZmOfflineMeetingActivity)
    }

    /**
     * param is ignored. When the implementation is null, nothing happens and the page stays open.
     */
    override fun requestClosePage(param: Any?) {
        val imp = this.dependency
        imp?.endMeeting()
    }

    companion object {
        private const val TAG = "ZmOfflineMeetingActivity"
    }
}
