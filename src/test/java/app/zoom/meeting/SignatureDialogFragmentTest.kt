package app.zoom.meeting

import android.content.DialogInterface
import android.os.Looper
import android.webkit.JsResult
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.Screen
import app.StandInServer
import app.di.factories2.MeetingJwtCache
import app.di2.MeetingPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmeria.engage.R
import com.velmeria.engage.view.ZoomInMeetingActivity
import com.velmeria.myveeva.mvde.MVDEApplication
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.zoom.sdk.ZoomSDK

/**
 * An e-signature request in a meeting: the user joins her meeting; the engine reports her join, upon which the
 * in-meeting screen's view model opens the STOMP socket to the stand-in meeting server for her as the meeting's
 * attendee; the host's signature request arrives over it and the signature dialog opens on the meeting screen, on the
 * signing page for that request; declining it from the page (back, then the page's confirm in the screen's dialog)
 * sends the answer, which the stand-in keeps on the request.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureDialogFragmentTest {
    private val standIn = StandInServer()
    private var meeting: ActivityController<ZoomInMeetingActivity>? = null

    @After
    fun tearDown() {
        meeting?.let { InMeeting.end(ApplicationProvider.getApplicationContext(), it) }   // closes the socket too
        standIn.stop()
        MeetingPreferences.getInstance(ApplicationProvider.getApplicationContext()).clearAll()
    }

    @Test
    fun aRequestOverStompOpensTheSigningPageAndTheDeclineReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        InMeeting.prepareDevice(app)
        MeetingJwtCache.clear()   // a meeting token an earlier test's server gave is unknown to this one
        val number = InMeeting.meetingOfAda(standIn).let { ada ->
            meeting = InMeeting.joinByLink(app, ada).second
            ada["meetingId"].asString
        }
        val screen = meeting!!.get()
        val guid = MeetingPreferences.getInstance(app).readString("APP_GUID")

        // the engine reported the user's join: the socket is open for her as the meeting's attendee
        val attendee = number + "_" + ZoomSDK.getInstance().inMeetingService.myUserID
        var request: JsonObject? = null
        assertTrue("request delivered over STOMP", StandInServer.awaitMain {
            request = requestSignature(attendee)
            request != null
        })
        val signinId = request!!["signinId"].asString

        assertTrue(StandInServer.awaitMain { screen.supportFragmentManager.findFragmentByTag("SignatureWebFragment") != null })
        val fragment = screen.supportFragmentManager.findFragmentByTag("SignatureWebFragment") as SignatureDialogFragment
        assertTrue(fragment.dialog!!.isShowing)
        val page = "https://localhost:${standIn.port}/samples/#/signee/$signinId/$guid"
        assertEquals(page, shadowOf(fragment.webView).lastLoadedUrl)
        // the signing page has the whole dialog (a web view has no content of its own to size it by)
        val dialogContent = fragment.requireDialog().findViewById<android.view.View>(android.R.id.content)!!
        assertTrue("dialog laid out", Screen.await { dialogContent.height > 0 })
        assertEquals(dialogContent.height, fragment.webView.measuredHeight)
        assertEquals(dialogContent.width, fragment.webView.measuredWidth)

        // back asks the page to confirm the decline; the page's confirm reaches the screen's dialog
        @Suppress("DEPRECATION")
        fragment.dialog!!.onBackPressed()
        val declined = screen.getString(R.string.request_declined_message)
        assertEquals("javascript:window.confirm('$declined');", shadowOf(fragment.webView).lastLoadedUrl)
        var confirmed = false
        val result = jsResult { confirmed = true }
        assertTrue(fragment.webView.webChromeClient!!.onJsConfirm(fragment.webView, page, declined, result))
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(declined, shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the dialog's button answers a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue("answer kept by the server", StandInServer.awaitMain { event(signinId)["status"].let { !it.isJsonNull && it.asString == "DECLINED" } })
        assertEquals(guid, event(signinId)["sourceTag"].asString)
        assertTrue(confirmed)
        assertTrue(InMeeting.awaitFrames(screen) { screen.supportFragmentManager.findFragmentByTag("SignatureWebFragment") == null })
        assertFalse(screen.viewModel.inSignatureFlow)
    }

    /** A page confirm's pending result, as the WebView hands one to its chrome client. */
    private fun jsResult(onConfirm: () -> Unit): JsResult {
        val receiverType = Class.forName("android.webkit.JsResult\$ResultReceiver")
        val receiver = Proxy.newProxyInstance(receiverType.classLoader, arrayOf(receiverType)) { _, method, args ->
            if (method.name == "onJsResultComplete" && JsResult::class.java.getMethod("getResult").invoke(args!![0]) == true) onConfirm()
            null
        }
        return JsResult::class.java.getConstructor(receiverType).newInstance(receiver)
    }

    /** The host asks the attendee for a signature (the stand-in's host side); null while the attendee is not connected. */
    private fun requestSignature(attendee: String): JsonObject? {
        val c = InMeeting.call(standIn, "POST", "/api/v1/hcp-message/signin-events", """{"attendeeId":"$attendee","signinType":"SAMPLE"}""")
        return if (c.responseCode == 200) JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject else null
    }

    private fun event(signinId: String): JsonObject =
        JsonParser.parseString(InMeeting.call(standIn, "GET", "/api/v1/hcp-message/signin-events/$signinId", null).inputStream.reader().readText())
            .asJsonObject["data"].asJsonObject
}
