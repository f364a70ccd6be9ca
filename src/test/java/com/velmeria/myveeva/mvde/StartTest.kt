package com.velmeria.myveeva.mvde

import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.StandInServer
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the manifest's application builds the generated component and injects itself,
 * and the launcher (SplashActivity), offline, with no signed-in user and no client config that allows sign-up,
 * goes on to the join-by-ID meeting screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheMeetingJoinScreenWithoutASession() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        assertTrue(app.injected)
        app.checkMvConfig()

        // offline, so the splash routes at once: online it waits for the client config or its two-second allowance
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun launcherOnlineGoesOnWhenTheClientConfigFails() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // online, and the client config request fails within its two-second allowance (no server here)
        InMeeting.prepareDevice(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue("next screen started", StandInServer.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(splash).peekNextStartedActivity() != null
        })
        assertEquals(EngageMeetingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
