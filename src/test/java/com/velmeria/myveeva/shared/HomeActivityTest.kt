package com.velmeria.myveeva.shared

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.notifications.ui.NewConnectionModal
import app.notifications.ui.WelcomeModal
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.color.MaterialColors
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.SplashActivity
import com.velmeria.myveeva.mvde.ui.notifications.MVDENotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The home shell: with a signed-in user stored as sign-in leaves it, the launcher opens
 * HomeActivity, which shows the signed-in tabs and lands on the notifications tab. A new user's
 * home shows the new-connection modal once, however often the feed reloads (a tab switched away and back), and its
 * Reply opens the thread with the person who wrote; the same route naming a person with no channel shows the
 * missing-channel alert; a new user with no request gets the welcome modal, whose lone Dismiss reads on its fill. The
 * tabs' top bars: their words read on the bar's gradient (Meetings' title) and on the button that holds them (Join
 * meeting), and the Home bar's logo stands out on it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun signedInLaunchShowsTheHomeTabs() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // FirebaseInitProvider does this at process start; Robolectric starts no providers.
        FirebaseApp.initializeApp(app)
        // Sign-in stores the user's profile in the auth-state store; the framework's start reads it.
        AuthState(EncryptedSharedPrefsFactory(app)).setPerson(
            Person.HCP(
                email = "hcp@example.com", firstName = "Ada", lastName = "Lovelace",
                displayName = "Ada Lovelace", rawDisplayName = null, isPrescriber = true,
                countryCode = "US", id = "hcp-1", deleted = false, crmAccountId = null,
                unreadMessageNotificationMinutes = null
            )
        )
        app.initFramework()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.menu
        val ids = (0 until tabs.size()).map { tabs.getItem(it).itemId }
        assertEquals(
            listOf(R.id.homeFragment, R.id.chatlistFragment, R.id.meetingsFragment, R.id.contactsFragment, R.id.menu_me),
            ids
        )
        assertEquals(R.id.notificationsFragment, home.navController.currentDestination?.id)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MVDENotificationsFragment)
    }

    @Test
    fun newUsersConnectionRequestModalShowsOnce() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
            val home = Screen.home(app, Intent(app, HomeActivity::class.java).putExtras(HomeActivity.createBundle(isNewUser = true)))
            fun modals() = home.supportFragmentManager.fragments.filter { it is NewConnectionModal || it is WelcomeModal }
            assertTrue("modal shown", Screen.await { modals().isNotEmpty() })
            val shown = modals().single().requireView()
            assertTrue("the request's words shown", Screen.await {
                Screen.shows(shown, "Dan Vey wants to connect") && Screen.shows(shown, "I would like to connect about Cardiolex.")
            })

            Screen.tab(home, R.id.chatlistFragment)
            Screen.tab(home, R.id.homeFragment)
            assertFalse("shown again", Screen.await { modals().size > 1 })
            val modal = modals().single() as NewConnectionModal

            // its Reply connects with the person and opens the thread with them (the new channel reaches the app through
            // the chat socket once the app has joined it)
            assertTrue("chat socket joined", StandInServer.awaitMain { standIn.chatJoined("hcp-1") })
            Screen.tap(modal.requireView(), home.getString(R.string.new_message_action))
            assertTrue("thread opened", Screen.await { home.navController.currentDestination?.id == R.id.messagesFragment })
            val channelId = home.navController.currentBackStackEntry!!.arguments!!.getString("channelId")!!
            // the stand-in's connection request is from rep-3
            assertTrue(home.userViewModel.chatListRepository.channels.value!!.data[channelId]!!.members.any { it.id == "rep-3" })
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun aPersonWithNoChannelGetsTheMissingChannelAlert() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
            val home = Screen.home(app)
            // the route Reply takes (the chat list given a person), with rep-3, who has only asked to connect: no channel
            home.openChatFromNotification("rep-3")
            assertTrue("alert shown", Screen.await { ShadowDialog.getLatestDialog()?.isShowing == true })
            assertEquals(home.getString(R.string.chat_missing_channel_body),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertEquals(R.id.chatlistFragment, home.navController.currentDestination?.id)
        } finally {
            standIn.stop()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the button's fill is seen
    @Config(qualifiers = "w360dp-h740dp")
    fun theWelcomeModalsDismissReadsOnItsFill() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            // Eva has no connection request: her first home shows the welcome modal, with Dismiss its only button
            assertTrue("signed in", SignedInUser.signIn(app, "eva.moreau@example.org"))
            val home = Screen.home(app, Intent(app, HomeActivity::class.java).putExtras(HomeActivity.createBundle(isNewUser = true)))
            assertTrue("welcome shown", Screen.await { home.supportFragmentManager.fragments.any { it is WelcomeModal } })
            val modal = home.supportFragmentManager.fragments.single { it is WelcomeModal }.requireView()
            val dismiss = home.getString(R.string.dismissLabel)
            assertTrue("Dismiss shown", Screen.await { Screen.shows(modal, dismiss) })
            assertTrue("Dismiss reads on its fill", ColorUtils.calculateContrast(Screen.colour(modal, dismiss), Screen.drawn(modal, dismiss)) >= 4.5)
        } finally {
            standIn.stop()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the logo's colour is seen
    fun theTabBarsWordsReadOnTheirGradient() {
        val standIn = StandInServer()
        try {
            val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
            standIn.select(app)
            assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
            val home = Screen.home(app)
            assertTrue("Home tab shown", Screen.await { Screen.texts(Screen.current(home).requireView()).isNotEmpty() })
            val logo = Screen.drawn(Screen.current(home).requireView(), home.getString(R.string.app_name))
            assertTrue("the Home bar's logo stands out at its start", ColorUtils.calculateContrast(logo, app.getColor(R.color.tabBarGradientStart)) >= 3.0)
            Screen.tab(home, R.id.meetingsFragment)
            val meetings = Screen.current(home).requireView()
            val join = home.getString(R.string.joinMeetingLabel)
            assertTrue("Meetings bar shown", Screen.await { Screen.shows(meetings, join) })
            val title = Screen.colour(meetings, home.getString(R.string.meetingsTitle))
            for (end in listOf(R.color.tabBarGradientStart, R.color.tabBarGradientEnd))
                assertTrue("the title reads at each end of the bar", ColorUtils.calculateContrast(title, app.getColor(end)) >= 4.5)
            val button = MaterialColors.getColor(meetings, com.google.android.material.R.attr.colorPrimary)
            assertTrue("Join meeting reads on its button", ColorUtils.calculateContrast(Screen.colour(meetings, join), button) >= 4.5)
        } finally {
            standIn.stop()
        }
    }
}
