package com.velmeria.myveeva.shared.ui.messages

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment

import java.net.URL
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in user opens a channel from the chat list and sees its messages in bubbles; typed and sent, two
 * messages reach the stand-in (a blank one is not sent) and show their status. What the other member does reaches the
 * open thread through the socket: their typing, their reply, a brand resource they share. The header's More actions sheet
 * names each card by what it does: a rep with a phone number can be called from it; open while the screen turns, it comes
 * back with its cards. A disconnect from the thread's More actions closes its input and offers Connect; the thread opened
 * again from the list still shows its messages. The
 * HCP requests samples from the rep: the thread's Request samples lists his brands' samples, and two picked reach him as
 * one sample request. On the header, drawn on the rep's group gradient, the Back arrow and the header's icons show and the
 * rep's name reads.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() {
        // the typing test pauses the choreographer; Robolectric does not reset it between tests of one JVM
        ShadowChoreographer.setPaused(false)
        standIn.stop()
    }

    @Test
    fun threadShowsItsMessagesAndSendsWhatIsTyped() {
        val (channelId, thread) = openThread()
        assertTrue("messages shown", awaitTexts(thread) { it.any { t -> t.startsWith("Hello Dr. Lind, thanks for connecting.") } })
        type(thread, "  ")
        type(thread, "Could you send the Cardiolex study?")
        type(thread, "Thursday works for a call.")
        assertTrue("sent message shown with its status", awaitTexts(thread) {
            it.any { t -> t.startsWith("Thursday works for a call.") } && it.contains(thread.getString(R.string.statusDelivered))
        })
        val rep = Member(standIn, "ben.okafor@example.com")
        assertTrue("both stored", StandInServer.awaitMain { rep.bodies(channelId).count { it.startsWith("Could") || it.startsWith("Thursday") } == 2 })
        assertEquals("the blank message is not sent", 0, rep.bodies(channelId).count { it.isBlank() })
    }

    @Test
    fun theOtherMembersTypingAndReplyShowInTheOpenThread() {
        val (channelId, thread) = openThread()
        val rep = Member(standIn, "ben.okafor@example.com")
        // the typing dots bounce without end: frames then run only as the clock is moved on
        ShadowChoreographer.setPaused(true)
        rep.typing(channelId, true)
        assertTrue("typing shown", StandInServer.awaitMain { thread.chatViewModel.typing.value == true })
        rep.send(channelId, "The study is on its way.")
        // the stand-in pushes a MSG event over the socket; nothing else makes the open thread load newer messages
        assertTrue("reply shown", awaitTexts(thread) { it.any { t -> t.startsWith("The study is on its way.") } })
    }

    @Test
    fun aSharedBrandResourceShowsTheResource() {
        val (_, thread) = openThread()
        Member(standIn, "ben.okafor@example.com").shareResource("res-1", "hcp-1")
        assertTrue("resource shown", awaitTexts(thread) { it.contains("Cardiolex dosing guide") && it.contains("Cardiolex") })
    }

    @Test
    fun theMoreActionsCardsSayWhatTheyDo() {
        StandInServer.allowPatchOnTheHost()
        Member(standIn, "ben.okafor@example.com").setPhone("+1 555 0142")
        val (_, thread) = openThread()
        tap(thread, thread.getString(R.string.more_actions))
        val sheet = thread.parentFragmentManager.fragments.filterIsInstance<MoreActionsModal>().single().requireView()
        // schedule a meeting, call the rep, view his profile, then the connection row
        assertTrue("sheet shown", Screen.await { Screen.shows(sheet, "Disconnect") })
        assertEquals(listOf("Schedule meeting", "Call", "View profile", "Disconnect"), Screen.texts(sheet))
        Screen.tap(sheet, "Call")
        assertEquals("tel:+1 555 0142", shadowOf(thread.requireActivity()).nextStartedActivity?.data?.toString())
    }

    @Test
    fun theMoreActionsSheetComesBackWhenTheScreenTurns() {
        val (_, thread) = openThread()
        tap(thread, thread.getString(R.string.more_actions))
        // a turn builds the activity anew, and its fragment manager builds the open sheet again
        thread.requireActivity().recreate()
        settle()
        val home = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().single()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MoreActionsModal>().single().requireView()
        assertTrue("sheet shown again", Screen.await { Screen.shows(sheet, "Disconnect") })
    }

    @Test
    fun aDisconnectClosesTheOpenThreadAndItReopensWithItsMessages() {
        val (channelId, thread) = openThread()
        tap(thread, thread.getString(R.string.more_actions))
        val sheet = thread.parentFragmentManager.fragments.filterIsInstance<MoreActionsModal>().single()
        Screen.tap(sheet.requireView(), thread.getString(R.string.disconnect))
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val connect = thread.getString(R.string.chatScreenConnect)
        assertTrue("input closed, Connect offered", awaitTexts(thread) { connect in it } &&
            nodes(thread.requireView()).none { SemanticsActions.SetText in it.config })

        val host = thread.parentFragment as NavHostFragment
        thread.requireActivity().onBackPressedDispatcher.onBackPressed()
        settle()
        val list = host.childFragmentManager.primaryNavigationFragment as ChatListFragment
        list.openChannel(list.chatViewModel.getChatList().value!!.first { it.id == channelId })
        settle()
        val reopened = host.childFragmentManager.primaryNavigationFragment as MessagesFragment
        assertTrue("messages shown, Connect offered", awaitTexts(reopened) {
            it.any { t -> t.startsWith("Hello Dr. Lind, thanks for connecting.") } && connect in it
        })
    }

    @Test
    fun requestedSamplesShowInTheThreadAndReachTheRep() {
        val (channelId, thread) = openThread()
        // the rep allows samples: the thread offers his brands' samples, two picked are sent as one request
        val pill = thread.getString(R.string.lastPillLabel)
        assertTrue("Request samples offered", awaitTexts(thread.requireView()) { it.contains(pill) })
        Screen.tap(thread.requireView(), pill)
        val samples = { windows().lastOrNull { texts(it).contains("Cardiolex patient leaflet") } }
        assertTrue("his samples listed", (1..100).any { settle(); samples() != null })
        Screen.tap(samples()!!, "Cardiolex 10 mg")
        Screen.tap(samples()!!, "Cardiolex patient leaflet")
        tap(samples()!!, thread.getString(R.string.sendMessage))
        assertTrue("request shown", awaitTexts(thread.requireView()) {
            it.any { t -> t.startsWith("Sample request:") && "Cardiolex 10 mg starter pack" in t && "Cardiolex patient leaflets" in t }
        })
        // the rep gets it as a sample request of those two samples
        val rep = Member(standIn, "ben.okafor@example.com")
        assertTrue("stored as a sample request", StandInServer.awaitMain {
            rep.messages(channelId).last().let { m -> m.optString("type") == "SAMPLE" &&
                m.optJSONObject("content")?.optJSONObject("SampleMessageContent")?.optJSONArray("sampleIds")?.toString() == """["sample-1","sample-2"]""" }
        })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the header's icons are seen
    fun theHeadersBackArrowAndNameReadOnTheRepsGradient() {
        val (_, thread) = openThread()
        val header = thread.requireView()
        val group = (thread.chatViewModel.contentInfo.value!!.person as Person.Rep).group
        val name = Screen.colour(header, "Ben Okafor")
        val icons = listOf("Back", thread.getString(R.string.schedule_meeting), thread.getString(R.string.more_actions))
            .associateWith { Screen.drawn(header, it) }
        // the gradient runs from the group's secondary colour to its primary
        for (end in listOf(group.secondaryColorArgb, group.primaryColorArgb)) {
            icons.forEach { (icon, colour) -> assertTrue("$icon shows", ColorUtils.calculateContrast(colour, end) >= 3.0) }
            assertTrue("the name reads", ColorUtils.calculateContrast(name, end) >= 4.5)
        }
    }

    /** Signs in, opens the chat tab and the channel with rep-1 from the list, and waits for its messages. */
    private fun openThread(): Pair<String, MessagesFragment> {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)
        StandInServer.allowPatchOnTheHost()   // the thread marks itself read, and tells typing, with a PATCH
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
        assertTrue("thread loaded", StandInServer.awaitMain { thread.chatViewModel.messagesInfoState.value?.hasLoadedInitialMessages == true })
        // the other member is posted apart from the messages (the channel's own load): the header's icons and More actions need him
        assertTrue("other member known", StandInServer.awaitMain { thread.chatViewModel.contentInfo.value?.person != null })
        // what the other member does reaches her through the chat socket once the app has joined it
        assertTrue("chat socket joined", StandInServer.awaitMain { standIn.chatJoined("hcp-1") })
        return channel.id to thread
    }

    /** Types [text] into the thread's input and taps send. */
    private fun type(thread: MessagesFragment, text: String) {
        nodes(thread.requireView()).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        tap(thread, thread.getString(R.string.sendMessage))
    }

    /** Taps the thread's icon described as [description]. */
    private fun tap(thread: MessagesFragment, description: String) = tap(thread.requireView(), description)

    /** Taps the icon described as [description] in [view]. */
    private fun tap(view: View, description: String) {
        nodes(view).first { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true && SemanticsActions.OnClick in n.config
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun awaitTexts(thread: MessagesFragment, done: (List<String>) -> Boolean) = awaitTexts(thread.requireView(), done)

    private fun awaitTexts(view: View, done: (List<String>) -> Boolean) = (1..300).any { settle(); done(texts(view)) }

    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The windows shown, the screen's and those above it (a dialog's), as the window manager holds them. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        settle()
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // compose measures what changed on its draw pass, which Robolectric does not run: a layout pass does it
        val r = root(view)!!
        r.view.requestLayout()
        settle()
        return all(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Lets compose frames run (the choreographer's frames need the clock to move) and the app's requests answer. */
    private fun settle() = repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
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

        fun setPhone(phone: String) {
            call("PATCH", "v1/api/user", JSONObject().put("phone", phone)).inputStream.close()
        }

        fun typing(channelId: String, typing: Boolean) {
            call("PATCH", "v1/api/user/channels/$channelId", JSONObject().put("typing", typing)).inputStream.close()
        }

        fun shareResource(resourceId: String, userId: String) {
            call("POST", "v2/api/messages/brands", JSONObject().put("brandResourceId", resourceId).put("userId", userId)).inputStream.close()
        }

        fun bodies(channelId: String): List<String> = messages(channelId).map { it.optString("body") }

        fun messages(channelId: String): List<JSONObject> {
            val page = JSONObject(call("GET", "v1/api/channels/$channelId/messages", null).inputStream.bufferedReader().readText())
            val messages = page.getJSONArray("messages")
            return (0 until messages.length()).map { messages.getJSONObject(it) }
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
