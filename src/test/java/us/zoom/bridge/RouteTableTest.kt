package us.zoom.bridge

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.meeting3.ZoomMeetingManager
import com.belrozo.videobox.SimpleActivity
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.interfaces.NavigationCallback
import us.zoom.frontline.fragment.shifts.ZmFrontLineShiftsFragment
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.videomeetings.R

/**
 * The SDK's route table as its set-up joins it: an exported page path goes through the path mapper its page
 * registers and opens that page on a screen of its own; a navigation a route interceptor stops, or one to a path
 * nothing names, starts nothing and the caller hears of the loss.
 */
@RunWith(RobolectricTestRunner::class)
class RouteTableTest {

    private lateinit var activity: Activity
    private val losses = mutableListOf<String>()
    private val callback = NavigationCallback { losses += it }

    @Before
    fun setUpSdk() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(
            ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        var result: Int? = null
        ZoomMeetingManager(app).initializeSdk(object : ZoomSDKInitializeListener {
            override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) { result = errorCode }
            override fun onZoomAuthIdentityExpired() {}
        }, ZoomSDKInitParams().apply { jwtToken = "sdk-token"; domain = "zoom.us" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, result)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun anExportedPagePathOpensTheMappedPageOnItsOwnScreen() {
        Fiche(activity, "/exportable/page/shifts", null).navigate(callback)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleActivity::class.java.name, started.component?.className)
        assertEquals(ZmFrontLineShiftsFragment::class.java.name,
            started.getStringExtra(SimpleActivity.ARG_FRAGMENT_CLASS))
        assertEquals(emptyList<String>(), losses)
    }

    @Test
    fun aThreadNavigationTheInterceptorsStopStartsNothing() {
        // Signed out, the messenger is not up, so a thread's chat page may not be opened.
        val extras = Bundle().apply { putString("originalPath", "imThreads"); putString("sessionID", "session-1") }
        Fiche(activity, "/exportable/page/shifts", extras).navigate(callback)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("stopped by an interceptor: /exportable/page/shifts"), losses)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.zm_mm_msg_chat_unavailable_cannot_open), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPathNothingNamesStartsNothing() {
        Fiche(activity, "/exportable/page/nowhere", null).navigate(callback)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("no page for /exportable/page/nowhere"), losses)
    }
}
