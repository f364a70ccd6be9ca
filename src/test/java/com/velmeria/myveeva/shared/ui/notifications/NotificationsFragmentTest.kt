package com.velmeria.myveeva.shared.ui.notifications

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.deeplink.Decision
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Notification.NotificationType
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in HCP opens the home screen, whose first tab is the notifications feed; the feed shows the
 * stand-in's notifications, and the home tab's badge the server's count of her new ones. Above the cards, the
 * get-started card offers her an office and an invite; she dismisses it and it goes. She declines the meeting
 * request and accepts the connection request: both answers reach the server, the cards show the decision, and once
 * the app reloads her profile (she goes to the chats tab) the badge follows the server's count.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun feedShowsRequestsAndAnswersReachTheServer() {
        StandInServer.allowPatchOnTheHost()
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        FirebaseApp.initializeApp(app)
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue("feed is the first tab", StandInServer.awaitMain { host.childFragmentManager.primaryNavigationFragment is NotificationsFragment })
        val feed = host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
        val cards = { feed.viewModel.notifications.value.orEmpty() }
        assertTrue("requests shown", StandInServer.awaitMain {
            cards().any { it.notification.type == NotificationType.SCHREQUEST } && cards().any { it.notification.type == NotificationType.CXREQUEST }
        })
        val badge = { home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.getBadge(R.id.homeFragment)?.takeIf { it.isVisible }?.number ?: 0 }
        // the stand-in's new notifications for her: the meeting request and the connection request
        assertTrue("badge shows the server's count", StandInServer.awaitMain { badge() == 2 })
        val meeting = cards().first { it.notification.type == NotificationType.SCHREQUEST }
        val connection = cards().first { it.notification.type == NotificationType.CXREQUEST }
        val words = { texts(feed.requireView()) }
        assertTrue("get-started card shown", StandInServer.awaitMain { listOf("Get started", "Create new office", "Send invite", "Dismiss").all { it in words() } })

        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            nodes(feed.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it) == listOf("Dismiss") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue("dismissal reached the server", StandInServer.awaitMain { Regex("PATCH /v1/api/user -> 200").containsMatchIn(log.toString()) })
            assertTrue("card gone, cards stay", StandInServer.awaitMain { "Get started" !in words() && "Clara Ruiz" in words() })

            feed.viewModel.declineNotification(meeting.notification)
            feed.onAcceptConnection(connection.notification)
            assertTrue("answers reached the server", StandInServer.awaitMain {
                Regex("POST /v2/api/schedule -> 200").containsMatchIn(log.toString()) &&
                    Regex("POST /v2/api/contacts -> 200").containsMatchIn(log.toString())
            })
            assertTrue("cards show the decisions", StandInServer.awaitMain {
                cards().any { it.id == meeting.id && it.event == Decision.DECLINE } &&
                    cards().any { it.id == connection.id && it.event == Decision.ACCEPT }
            })

            // A second answer to the declined request is refused (409): the feed says it failed, the card stays declined.
            feed.viewModel.acceptNotification(meeting.notification)
            assertTrue("refusal reached", StandInServer.awaitMain { Regex("POST /v2/api/schedule -> 409").containsMatchIn(log.toString()) })
            assertTrue("the toast says it failed", StandInServer.awaitMain { "did not go through" in ShadowToast.getTextOfLatestToast().orEmpty() })
            assertTrue(cards().any { it.id == meeting.id && it.event == Decision.DECLINE })

            // the app reloads her profile as she goes to another tab: the server counts no new notification now
            Screen.tab(home, R.id.chatlistFragment)
            assertTrue("badge follows the answers", StandInServer.awaitMain { badge() == 0 })
        } finally {
            System.setOut(out)
        }
    }

    /** The feed's compose nodes, after a layout pass (Robolectric runs no draw pass, where compose would measure). */
    private fun nodes(view: View): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        roots(view).forEach { it.view.requestLayout() }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
