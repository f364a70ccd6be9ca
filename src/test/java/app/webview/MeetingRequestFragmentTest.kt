package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.SignedInUser
import app.StandInServer
import app.chat3.RequestQueue2
import app.di5.SessionStateStore
import com.google.firebase.FirebaseApp
import com.velmeria.myveeva.mvde.SplashActivity
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import org.json.JSONObject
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
 * A scheduling link opened with nobody signed in: the splash screen asks the stand-in what the link is, and the
 * stand-in answers that it schedules a meeting at that page; the splash screen opens the scheduling page (the meeting
 * request web dialog with the link, marked as shown in the app's web view), which asks the stand-in whom the link
 * books for and keeps that person's name and e-mail for the session. Opened by a signed-in user, the loaded page gets
 * her session through the auth script: its API key and request headers, each one whole JS string.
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

    @Test
    fun aSignedInUsersSchedulingPageGetsHerSessionAsWholeScriptStrings() {
        val app = ApplicationProvider.getApplicationContext<MyVelmeriaApplication>()
        FirebaseApp.initializeApp(app)   // FirebaseInitProvider does this at process start; Robolectric starts no providers
        server.select(app)
        InMeeting.prepareDevice(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val link = "https://localhost:${server.port}/schedule/hcp-2"
        val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val page = { activity.supportFragmentManager.findFragmentByTag("WebviewDialog") }
        assertTrue("scheduling page shown", (1..500).any {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); page() != null })
        val dialog = page() as MeetingRequestFragment
        shadowOf(Looper.getMainLooper()).idle()
        val webView = dialog.requireWebView()
        // the page has loaded: the dialog hands it the session with its auth script
        webView.webViewClient.onPageFinished(webView, dialog.url)
        val script = shadowOf(webView).lastLoadedUrl
        val call = "javascript:window.webviewAuthenticated("
        assertTrue(script, script.startsWith(call))
        val (sessionId, comma) = jsString(script, call.length)
        assertEquals(script, ',', script[comma])
        val (payload, end) = jsString(script, comma + 1)
        assertEquals("nothing after the call", ");", script.substring(end))
        val queue = app.clientConfigRepository.javaClass.getDeclaredField("apiRequestQueue")
            .apply { isAccessible = true }.get(app.clientConfigRepository) as RequestQueue2
        assertEquals(queue.sessionId, sessionId)
        JSONObject(payload)   // the request headers, whole
    }

    /** The JS string literal opening at [start] of [script], read as the page reads it, and the index after its closing quote. */
    private fun jsString(script: String, start: Int): Pair<String, Int> {
        assertEquals(script, '"', script[start])
        val text = StringBuilder()
        var i = start + 1
        while (i < script.length && script[i] != '"') {
            if (script[i] == '\\' && i + 1 < script.length) {   // an escape: the character after the backslash, \n a newline
                i++
                text.append(if (script[i] == 'n') '\n' else script[i])
            } else {
                text.append(script[i])
            }
            i++
        }
        assertTrue("string closed: $script", i < script.length)
        return text.toString() to i + 1
    }
}
