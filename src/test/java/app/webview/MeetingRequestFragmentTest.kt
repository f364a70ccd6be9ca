package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J35, a scheduling link opened with nobody signed in: the splash screen asks the stand-in what the link is, and the
 * stand-in answers that it schedules a meeting at that page; the splash screen opens the scheduling page (the meeting
 * request web dialog with the link, marked as shown in the app's web view), which asks the stand-in whom the link
 * books for and keeps that person's name and e-mail for the session.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingRequestFragmentTest {
    private val server = StandInServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aSchedulingLinkOpensTheSchedulingPageWithItsPersonsDetails() {
        val app = ApplicationProvider.getApplicationContext<MyVelmeriaApplication>()
        server.select(app)
        InMeeting.prepareDevice(app)
        val link = "https://localhost:${server.port}/schedule/hcp-1"
        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // the splash screen stays up a moment at least, so its clock moves on while the stand-in answers
        val page = { activity.supportFragmentManager.findFragmentByTag("WebviewDialog") }
        assertTrue("scheduling page shown", (1..500).any {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); page() != null })
        val dialog = page() as MeetingRequestFragment
        assertEquals("$link?webview=true", dialog.url)

        assertTrue(StandInServer.awaitMain { SessionStateStore.lastMeetingType == "ada.lind@example.org" })
        assertEquals("Ada", SessionStateStore.lastMeetingId)
        assertEquals("Lind", SessionStateStore.lastTenantId)
    }
}
