package app.zoom.meeting

import android.content.DialogInterface
import android.os.Bundle
import android.webkit.JsResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.di.factories2.MeetingJwtCache
import app.di2.MeetingPreferences
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.meeting.SignatureViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velmeria.engage.R
import com.velmeria.engage.model.MeetingInfo
import com.velmeria.engage.model.SignatureRequestType
import com.velmeria.myveeva.mvde.MVDEApplication
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.net.URL
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J32, an e-signature request in a meeting: once the attendee has joined, the view model opens the STOMP socket to
 * the stand-in meeting server; the host's signature request arrives over it and the signature dialog opens on the
 * signing page for that request; declining it from the page (back, then the page's confirm) sends the answer, which
 * the stand-in keeps on the request.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureDialogFragmentTest {
    private val standIn = StandInServer()
    private var host: ActivityController<InMeetingHost>? = null

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()   // closes the socket, as the in-meeting screen's end does
        standIn.stop()
        MeetingPreferences.getInstance(ApplicationProvider.getApplicationContext()).clearAll()
    }

    @Test
    fun aRequestOverStompOpensTheSigningPageAndTheDeclineReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        MeetingJwtCache.clear()   // a meeting token an earlier test's server gave is unknown to this one
        // the meeting as the join screen keeps it for the in-meeting screen
        val number = meetingOfAda()["meetingId"].asString
        val prefs = MeetingPreferences.getInstance(app)
        prefs.saveMeetingInfo(MeetingInfo(displayedMeetingId = number))
        val guid = UUID.randomUUID().toString()
        prefs.writeString("APP_GUID", guid)

        val host = Robolectric.buildActivity(InMeetingHost::class.java).setup().also { this.host = it }.get()
        val viewModel = host.viewModel
        // the SDK reports the user joined: the socket is opened for this attendee
        viewModel.onMeetingUserJoin(mutableListOf(1L))
        val attendee = number + "_" + viewModel.zoomSDKWrapper.getMyUserId()
        var request: JsonObject? = null
        assertTrue("request delivered over STOMP", StandInServer.awaitMain {
            request = requestSignature(attendee)
            request != null
        })
        val signinId = request!!["signinId"].asString

        assertTrue(StandInServer.awaitMain { host.supportFragmentManager.findFragmentByTag("SignatureWebFragment") != null })
        val fragment = host.supportFragmentManager.findFragmentByTag("SignatureWebFragment") as SignatureDialogFragment
        assertTrue(fragment.dialog!!.isShowing)
        val page = "https://localhost:${standIn.port}/samples/#/signee/$signinId/$guid"
        assertEquals(page, shadowOf(fragment.webView).lastLoadedUrl)

        // back asks the page to confirm the decline; the page's confirm reaches the host's dialog
        @Suppress("DEPRECATION")
        fragment.dialog!!.onBackPressed()
        val declined = host.getString(R.string.request_declined_message)
        assertEquals("javascript:window.confirm('$declined');", shadowOf(fragment.webView).lastLoadedUrl)
        var confirmed = false
        val result = jsResult { confirmed = true }
        assertTrue(fragment.webView.webChromeClient!!.onJsConfirm(fragment.webView, page, declined, result))
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(declined, shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue("answer kept by the server", StandInServer.awaitMain { event(signinId)["status"].let { !it.isJsonNull && it.asString == "DECLINED" } })
        assertEquals(guid, event(signinId)["sourceTag"].asString)
        assertTrue(confirmed)
        assertTrue(host.supportFragmentManager.findFragmentByTag("SignatureWebFragment") == null)
        assertFalse(viewModel.inSignatureFlow)
    }

    /**
     * A plain host for the signature dialog in place of the in-meeting screen (which needs the SDK's meeting
     * activity): its view model made by the same Hilt factory, initialized, observed and answered as
     * ZoomInMeetingActivity does.
     */
    class InMeetingHost : FragmentActivity(), SignatureListener, GeneratedComponentManagerHolder {
        private val components by lazy { ActivityComponentManager(this) }
        lateinit var viewModel: SignatureViewModel
        var signatureFragment: SignatureDialogFragment? = null

        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            components.savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
            viewModel = ViewModelProvider(this)[SignatureViewModel::class.java]
            viewModel.initialize(this, MeetingPreferences.getInstance(this))
            viewModel.signatureRequests.observeEvents(this) { message ->
                if (message.action == SignatureRequestType.REQUEST_SIGNATURE) {
                    signatureFragment = SignatureDialogFragment().also {
                        supportFragmentManager.beginTransaction().add(it, "SignatureWebFragment").commitAllowingStateLoss()
                    }
                    viewModel.inSignatureFlow = true
                }
            }
            viewModel.screenState.observeTrigger(this) { onSignatureTimeout() }
        }

        override fun onDestroy() {
            super.onDestroy()
            viewModel.closeWebSocket()
            viewModel.removeMeetingListeners()
        }

        override fun onSignatureTimeout() {
            signatureFragment?.dismissAllowingStateLoss()
            viewModel.inSignatureFlow = false
        }

        override fun showConfirmDialog(title: String?, message: String?, accept: Runnable, cancel: Runnable) {
            android.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.submitSignatureStatus("DECLINED")
                    accept.run()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> cancel.run() }
                .create().show()
        }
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
        val c = open("POST", "/api/v1/hcp-message/signin-events", """{"attendeeId":"$attendee","signinType":"SAMPLE"}""")
        return if (c.responseCode == 200) JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject else null
    }

    private fun event(signinId: String): JsonObject =
        JsonParser.parseString(open("GET", "/api/v1/hcp-message/signin-events/$signinId", null).inputStream.reader().readText())
            .asJsonObject["data"].asJsonObject

    /** One of Ada Lind's meetings as the stand-in lists it to her once she is signed in. */
    private fun meetingOfAda(): JsonObject {
        val mail = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(mail, true))
        try {
            open("POST", "/v2/oapi/hcpVerification", """{"email":"ada.lind@example.org"}""").responseCode
        } finally {
            System.setOut(out)
        }
        val code = Regex("sign-in code is (\\d+)").find(mail.toString())!!.groupValues[1]
        val login = open("POST", "/v2/oapi/login_hcp", """{"email":"ada.lind@example.org","code":"$code","sessionId":"s","clientSecret":"c"}""")
        val key = login.getHeaderField("X-MyVelmeria-Auth")
        val refs = open("GET", "/v2/api/meetingRefs?direction=newer", null, key)
        return JsonParser.parseString(refs.inputStream.reader().readText()).asJsonObject["meetings"].asJsonObject
            .entrySet().first().value.asJsonObject
    }

    private fun open(method: String, path: String, body: String?, key: String? = null): HttpsURLConnection =
        (URL("https://localhost:${standIn.port}$path").openConnection() as HttpsURLConnection).apply {
            requestMethod = method
            key?.let { setRequestProperty("X-MyVelmeria-Auth", it) }
            body?.let {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { o -> o.write(it.toByteArray()) }
            }
        }
}
