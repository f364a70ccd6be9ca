package com.velmeria.myveeva.shared.ui.messages

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.chat2.ChatViewModel
import app.message.SimpleMessageBody
import com.google.firebase.FirebaseApp
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment

import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J13: a signed-in user opens a channel from the chat list, sends two messages that the stand-in stores (an empty one
 * is not sent); the other member reads them from the stand-in. A message the other member sends reaches the open
 * thread through the socket push.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun threadSendsTwoMessagesAndNotAnEmptyOne() {
        val (channelId, chat) = openThread()
        chat.sendChatMessage("  ")
        chat.sendChatMessage("Could you send the Cardiolex study?")
        chat.sendChatMessage("Thursday works for a call.")
        val rep = Member(standIn, "ben.okafor@example.com")
        assertTrue("both stored", StandInServer.awaitMain { rep.bodies(channelId).count { it.startsWith("Could") || it.startsWith("Thursday") } == 2 })
        assertEquals("the empty message is not sent", 0, rep.bodies(channelId).count { it.isBlank() })
    }

    @Test
    fun messageTheOtherMemberSendsShowsInTheOpenThread() {
        val (channelId, chat) = openThread()
        Member(standIn, "ben.okafor@example.com").send(channelId, "The study is on its way.")
        // the stand-in pushes a MSG event over the socket; nothing else makes the open thread load newer messages
        assertTrue("pushed message shown", StandInServer.awaitMain {
            chat.messagesInfoState.value?.items.orEmpty().any { (it.getMessageContent().body as? SimpleMessageBody)?.bodyText == "The study is on its way." }
        })
    }

    /** Signs in, opens the chat tab and the channel with rep-1 from the list, and waits for its messages. */
    private fun openThread(): Pair<String, ChatViewModel> {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        host.navController.navigate(R.id.chatlistFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        assertTrue("channels loaded", StandInServer.awaitMain { list.chatViewModel.getChatList().value?.size == 2 })
        val channel = list.chatViewModel.getChatList().value!!.first { c -> c.members.any { it.id == "rep-1" } }

        list.openChannel(channel)
        shadowOf(Looper.getMainLooper()).idle()
        val thread = host.childFragmentManager.primaryNavigationFragment as MessagesFragment
        val chat = thread.chatViewModel
        assertTrue("thread loaded", StandInServer.awaitMain { chat.messagesInfoState.value?.hasLoadedInitialMessages == true })
        return channel.id to chat
    }

    /** The other member of the channel, as a client of the stand-in of its own (plain HTTPS, its own API key). */
    private class Member(private val standIn: StandInServer, email: String) {
        private lateinit var key: String

        init {
            val code = SignedInUser.mailedCode { call("POST", "v2/oapi/hcpVerification", JSONObject().put("email", email)); true }!!
            key = call("POST", "v2/oapi/login_hcp", JSONObject().put("email", email).put("code", code).put("clientSecret", "member"))
                .getHeaderField("X-MyVelmeria-Auth")
        }

        fun send(channelId: String, body: String) {
            call("POST", "v2/api/channels/$channelId/messages", JSONObject().put("body", body).put("nonce", "member-$body")).inputStream.close()
        }

        fun bodies(channelId: String): List<String> {
            val page = JSONObject(call("GET", "v1/api/channels/$channelId/messages", null).inputStream.bufferedReader().readText())
            val messages = page.getJSONArray("messages")
            return (0 until messages.length()).map { messages.getJSONObject(it).optString("body") }
        }

        private fun call(method: String, path: String, body: JSONObject?): HttpsURLConnection =
            (URL("https://localhost:${standIn.port}/$path").openConnection() as HttpsURLConnection).apply {
                requestMethod = method
                if (::key.isInitialized) setRequestProperty("X-MyVelmeria-Auth", key)
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(body.toString().toByteArray()) }
                }
                responseCode
            }
    }
}
