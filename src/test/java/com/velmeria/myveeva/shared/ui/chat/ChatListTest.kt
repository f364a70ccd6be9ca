package com.velmeria.myveeva.shared.ui.chat

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user opens the chat list, which shows the channels the stand-in holds for them; a reply that
 * arrives marks its channel and the Chats badge unread, and reading the thread clears both. A contact's row whose
 * latest message has no words to preview (her sample request) says she is connected with them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun signedInUserSeesTheirChannels() {
        val (_, list) = openChatList()
        assertEquals(2, list.chatViewModel.getChatList().value!!.size)
    }

    @Test
    fun aReplyMarksTheListAndBadgeAndReadingClearsThem() {
        val (home, list) = openChatList()
        val channelId = list.chatViewModel.getChatList().value!!.first { c -> c.members.any { it.id == "rep-2" } }.id
        val badge = { home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.getBadge(R.id.chatlistFragment) }
        val total = { list.chatViewModel.getChatsLiveData().value!!.data.values.sumOf { it.unreadCount ?: 0 } }
        // the channels' unread counts of the list reach the badge
        assertTrue("badge shows the list's unread", StandInServer.awaitMain { total() > 0 && badge()?.number == total() })
        val before = unread(list, channelId)!!
        // the reply reaches her through the chat socket once the app has joined it
        assertTrue("chat socket joined", StandInServer.awaitMain { standIn.chatJoined("hcp-1") })
        sendAsRep2(channelId, "Are you free on Friday?")
        // the stand-in pushes a MSG event over the socket: the list refetches the channel, the badge takes its count
        assertTrue("row unread", StandInServer.awaitMain { unread(list, channelId) == before + 1 })
        assertTrue("badge follows", StandInServer.awaitMain { badge()?.isVisible == true && badge()?.number == total() })

        list.openChannel(list.chatViewModel.getChatList().value!!.first { it.id == channelId })
        // reading the thread marks it read (the user's channel PATCH); the stand-in answers UNREAD_CHANGED
        assertTrue("row read", StandInServer.awaitMain { unread(list, channelId) == 0 })
        assertTrue("badge without the read channel", StandInServer.awaitMain { badge()?.number == total() })
    }

    @Test
    fun aSampleRequestsRowSaysWhoSheIsConnectedWith() {
        val (_, list) = openChatList()
        val channelId = list.chatViewModel.getChatList().value!!.first { c -> c.members.any { it.id == "rep-2" } }.id
        assertTrue("chat socket joined", StandInServer.awaitMain { standIn.chatJoined("hcp-1") })
        // her sample request, as the thread's Request samples posts it (from her other session): no words to preview
        sendAs("ada.lind@example.org", channelId, JSONObject().put("body", "Sample request:\n\u2022 Respira 100 mcg inhaler")
            .put("sampleIds", JSONArray(listOf("sample-3"))).put("nonce", "hcp-1-samples"))
        assertTrue("row tells the connection", Screen.await { Screen.shows(list.requireView(), "Connected with Clara Ruiz") })
        assertFalse("no shared contact told", Screen.shows(list.requireView(), "Shared contact"))
    }

    /** The list's channel as the chat list repository holds it (the list's own mapping rests while the thread is open). */
    private fun unread(list: ChatListFragment, channelId: String) =
        list.chatViewModel.getChatsLiveData().value?.data?.get(channelId)?.unreadCount

    private fun openChatList(): Pair<HomeActivity, ChatListFragment> {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)   // FirebaseInitProvider does this at process start; Robolectric starts no providers
        StandInServer.allowPatchOnTheHost()   // a thread read is marked with a PATCH
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.chatlistFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        assertTrue("channels loaded", StandInServer.awaitMain { list.chatViewModel.getChatList().value?.size == 2 })
        return home to list
    }

    /** rep-2 signs in to the stand-in on its own and sends [body] to the channel. */
    private fun sendAsRep2(channelId: String, body: String) =
        sendAs("clara.ruiz@example.com", channelId, JSONObject().put("body", body).put("nonce", "rep-2-$body"))

    /** The person of [email] signs in to the stand-in on a client of its own and posts [message] to the channel. */
    private fun sendAs(email: String, channelId: String, message: JSONObject) {
        fun call(path: String, json: JSONObject, key: String?) =
            (URL("https://localhost:${standIn.port}/$path").openConnection() as HttpsURLConnection).apply {
                requestMethod = "POST"
                key?.let { setRequestProperty("X-MyVelmeria-Auth", it) }
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toString().toByteArray()) }
                responseCode
            }
        val code = SignedInUser.mailedCode { call("v2/oapi/hcpVerification", JSONObject().put("email", email), null); true }!!
        val key = call("v2/oapi/login_hcp", JSONObject().put("email", email).put("code", code).put("clientSecret", "other-$email"), null)
            .getHeaderField("X-MyVelmeria-Auth")
        call("v2/api/channels/$channelId/messages", message, key).inputStream.close()
    }
}
