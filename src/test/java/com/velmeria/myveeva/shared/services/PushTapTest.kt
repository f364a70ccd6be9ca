/*
 * Opens the launcher as a tapped push would, with a signed-in user, and checks where it leads.
 * tap() first sets up the signed-in state: it starts Firebase, stores an HCP profile in the
 * auth-state store, and only then calls initFramework. Next it starts SplashActivity with the
 * payload in the "json" extra, advances the main looper two seconds, and returns the intent that
 * splash started. Each test calls tap once with one payload and builds HomeActivity from the
 * intent it returns.
 */
package com.velmeria.myveeva.shared.services

import android.content.Intent
import android.os.Looper
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import app.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Push: a tapped chat notification starts the launcher with the push payload in its "json"
 * extra; for a signed-in user SplashActivity resolves it to HomeActivity with the chat's channel. A tapped
 * connection push opens the home tab it names.
 */
@RunWith(RobolectricTestRunner::class)
class PushTapTest {

    /** The launcher started by a tapped push with [payload], as a signed-in user has it: what it starts next. */
    private fun tap(payload: String): Intent {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // Robolectric starts no content providers, so Firebase must be set up before the app code
        // reaches it.
        FirebaseApp.initializeApp(app)
        // The profile has to be stored before initFramework, whose start reads it to treat the
        // user as signed in.
        AuthState(EncryptedSharedPrefsFactory(app)).setPerson(
            Person.HCP(
                email = "hcp@example.com", firstName = "Ada", lastName = "Lovelace",
                displayName = "Ada Lovelace", rawDisplayName = null, isPrescriber = true,
                countryCode = "US", id = "hcp-1", deleted = false, crmAccountId = null,
                unreadMessageNotificationMinutes = null
            )
        )
        app.initFramework()

        val tap = Intent(app, SplashActivity::class.java).putExtra("json", payload)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // Moves the looper clock two seconds, so splash's tasks delayed by up to that time run;
        // any task delayed longer stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // This is null if splash started nothing, and each caller's first assertion then throws.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun tappedConnectionPushOpensTheTabItNames() {
        // The payload names the tab "CHAT", which should land on R.id.chatlistFragment.
        val next = tap("""{"type":"CONTACT","tab":"CHAT"}""")
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Waits because the tab may switch after setup; the next line checks that the bottom bar's
        // selection agrees with the destination.
        assertTrue("chats tab", Screen.await { home.navController.currentDestination?.id == R.id.chatlistFragment })
        assertEquals(R.id.chatlistFragment, home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.selectedItemId)
    }

    @Test
    fun tappedChatPushOpensHomeWithThatChat() {
        val next = tap("""{"type":"MESSAGE","channelId":"channel-7"}""")
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // The payload's channelId, "channel-7", travels as an extra under the
        // FCMMessagingService.TYPE_MESSAGE key.
        assertEquals("channel-7", next.getStringExtra(FCMMessagingService.TYPE_MESSAGE))

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Checks only that HomeActivity accepts that extra without finishing, not which chat it
        // opens.
        assertFalse(home.isFinishing)
    }
}
