package app.meeting3

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belrozo.videobox.ServiceLocator
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParam4WithoutLogin
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * The app's join call into the video SDK refuses a join with no meeting number, as the SDK checks it: the
 * SDK's invalid-parameter code (99) comes back and no meeting is opened. The SDK's set-up makes its module services.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomMeetingManagerTest {

    @Test
    fun aJoinWithoutAMeetingNumberIsRefused() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(
            ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        val manager = ZoomMeetingManager(app)
        var result: Int? = null
        manager.initializeSdk(object : ZoomSDKInitializeListener {
            override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) { result = errorCode }
            override fun onZoomAuthIdentityExpired() {}
        }, ZoomSDKInitParams().apply { jwtToken = "sdk-token"; domain = "zoom.us" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, result)
        assertTrue(manager.isInitialized)
        // The SDK's set-up registered its module services, which its meeting code looks up.
        assertNotNull(ServiceLocator.getService(IZmMeetingService::class.java))

        val params = JoinMeetingParam4WithoutLogin().apply { displayName = "Ada Lind"; password = "secret" }
        assertEquals(99, manager.joinMeeting(params, JoinMeetingOptions()))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
