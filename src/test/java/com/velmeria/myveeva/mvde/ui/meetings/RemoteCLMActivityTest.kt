package com.velmeria.myveeva.mvde.ui.meetings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.google.gson.JsonParser
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingIdFragment
import com.velmeria.myveeva.mvde.ui.engageMeeting.MeetingNameFragment
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A remote CLM session by PIN. Without the server: with no client config the environment
 * names no remote CLM web player, so the session screen reports the network problem and its
 * close leads back to the meeting entry screen. Against the stand-in: a PIN it knows finds its
 * presenter, the name screen's join opens the session on the web player for that PIN, and the
 * player's join-success registers the attendee; a PIN it does not know is refused. A signed-out
 * guest's unknown PIN is refused alike (looked up again in the server's sandbox, this machine too);
 * a guest types a name on the name screen: the player opened for it carries that name and joins
 * the guest to the session's attendees by it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCLMActivityTest {

    @Test
    fun withoutAPlayerHostTheSessionLeadsBackToMeetingEntry() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RemoteCLMActivity::class.java)
        RemoteCLMActivity.putPinExtra(intent, "246810")
        val activity = Robolectric.buildActivity(RemoteCLMActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("246810", activity.viewModel.pin)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.networkProblem), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aKnownPinJoinsItsPresentationAndAnUnknownPinIsRefused() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            // the session screen's player host is the client config's, which loads on its own
            assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })
            assertTrue(SignedInUser.signIn(app, "ada.lind@example.org"))
            onWifi(app)
            val entry = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val pinScreen = current(entry) as MeetingIdFragment

            // a PIN no session has: refused as not a meeting ID, and the PIN screen stays
            pinScreen.binding.meetingIdEditText.setText("999999")
            pinScreen.binding.buttonJoinMeeting.performClick()
            assertTrue(StandInServer.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true })
            val refusal = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
            assertEquals(entry.getString(R.string.invalidMeetingID), refusal)
            assertTrue(current(entry) is MeetingIdFragment)
            ShadowDialog.getLatestDialog().dismiss()

            // the stand-in's session PIN: its presenter is found and the name screen follows
            pinScreen.binding.meetingIdEditText.setText("135790")
            pinScreen.binding.buttonJoinMeeting.performClick()
            assertTrue(StandInServer.awaitMain { current(entry) is MeetingNameFragment })
            (current(entry) as MeetingNameFragment).onSignupCompleted()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(RemoteCLMActivity::class.java.name, next.component?.className)

            val session = Robolectric.buildActivity(RemoteCLMActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Ben Okafor", session.viewModel.meetingDisplayName)
            val player = shadowOf(session.webView).lastLoadedUrl
            assertTrue(player, player.startsWith("https://localhost:${standIn.port}?") && player.contains("pin=135790"))
            // the player reports the join through its bridge; the join reaches the server's session
            shadowOf(session.webView).getJavascriptInterface(RemoteCLMActivity.JavaScriptBridge.JS_INTERFACE_NAME)
                .let { it as RemoteCLMActivity.JavaScriptBridge }.handleMessage("""{"type":"join-success"}""")
            assertTrue(StandInServer.awaitMain { attendees(standIn, "135790").contains("Ada Lind") })
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun aGuestJoinsByTheNameTyped() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            // the session screen's player host is the client config's, which loads on its own
            assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })
            onWifi(app)
            val entry = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val pinScreen = current(entry) as MeetingIdFragment
            // a PIN no session has: refused as not a meeting ID, as for a signed-in user
            pinScreen.binding.meetingIdEditText.setText("999999")
            pinScreen.binding.buttonJoinMeeting.performClick()
            assertTrue(StandInServer.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertEquals(entry.getString(R.string.invalidMeetingID),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
            ShadowDialog.getLatestDialog().dismiss()

            pinScreen.binding.meetingIdEditText.setText("135790")
            pinScreen.binding.buttonJoinMeeting.performClick()
            assertTrue(StandInServer.awaitMain { current(entry) is MeetingNameFragment })
            val nameScreen = (current(entry) as MeetingNameFragment).binding
            nameScreen.firstNameEditText.setText("Grace")
            nameScreen.lastNameEditText.setText("Hopper")
            nameScreen.joinMeetingButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            assertEquals(RemoteCLMActivity::class.java.name, next.component?.className)

            val session = Robolectric.buildActivity(RemoteCLMActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // the web view loads the player (Robolectric's fetches nothing): it joins the guest by the name in its address
            val player = shadowOf(session.webView).lastLoadedUrl
            assertTrue(player, player.contains("pin=135790") && player.contains("firstName=Grace&lastName=Hopper"))
            (URL(player).openConnection() as HttpsURLConnection).inputStream.close()
            // the player reports the join through its bridge; the guest's join reaches the server and adds no one nameless
            val log = ByteArrayOutputStream()
            val out = System.out
            System.setOut(PrintStream(log, true))
            try {
                shadowOf(session.webView).getJavascriptInterface(RemoteCLMActivity.JavaScriptBridge.JS_INTERFACE_NAME)
                    .let { it as RemoteCLMActivity.JavaScriptBridge }.handleMessage("""{"type":"join-success"}""")
                assertTrue(StandInServer.awaitMain { "POST /v2/oapi/clmSession -> 200" in log.toString() })
            } finally {
                System.setOut(out)
            }
            assertEquals(listOf("Ben Okafor", "Grace Hopper"), attendees(standIn, "135790"))
        } finally {
            standIn.stop()
        }
    }

    private fun current(activity: EngageMeetingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The display names the stand-in lists for the session of this PIN. */
    private fun attendees(standIn: StandInServer, pin: String): List<String> =
        (URL("https://localhost:${standIn.port}/api/v1/engage/engage-remote/session/attendees?pin=$pin").openConnection() as HttpsURLConnection)
            .inputStream.reader().readText().let { JsonParser.parseString(it).asJsonObject["data"].asJsonArray }
            .map { it.asJsonObject["displayName"].asString }

    /** The device is on a Wi-Fi network with internet. */
    private fun onWifi(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
