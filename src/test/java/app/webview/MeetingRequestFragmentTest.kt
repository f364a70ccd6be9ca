package app.webview

import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.di5.SessionStateStore
import com.velmeria.myveeva.mvde.SplashActivity
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J35, a scheduling link opened with nobody signed in: the splash screen opens the meeting request web dialog with
 * the link (marked as shown in the app's web view), which asks the stand-in whom the link books for and keeps that
 * person's name and e-mail for the session.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestFragmentTest {
    private val server = StandInServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aSchedulingLinkOpensTheRequestDialogWithItsPersonsDetails() {
        val app = ApplicationProvider.getApplicationContext<MyVelmeriaApplication>()
        server.select(app)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val link = "https://localhost:${server.port}/schedule/hcp-1"
        activity.showSchedulingDialog(link)
        assertTrue(StandInServer.awaitMain { activity.supportFragmentManager.findFragmentByTag("WebviewDialog") != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag("WebviewDialog") as MeetingRequestFragment
        assertEquals("$link?webview=true", dialog.url)

        assertTrue(StandInServer.awaitMain { SessionStateStore.lastMeetingType == "ada.lind@example.org" })
        assertEquals("Ada", SessionStateStore.lastMeetingId)
        assertEquals("Lind", SessionStateStore.lastTenantId)
    }
}
