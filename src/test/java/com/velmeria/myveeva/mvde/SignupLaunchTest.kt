package com.velmeria.myveeva.mvde

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the client config from the server (the stand-in's allows sign-up) and no signed-in user, the launcher
 * (SplashActivity) opens the signed-out landing screen; so does a link the server can't resolve (a rep it doesn't
 * hold), where the splash's error path sends it.
 */
@RunWith(RobolectricTestRunner::class)
class SignupLaunchTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun launcherOpensTheLandingScreenWhenTheConfigAllowsSignup() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The config answer comes back on another thread: step the clock until the splash hands on (or gives up).
        assertTrue("next screen started", StandInServer.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(splash).peekNextStartedActivity() != null
        })

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(EngageLandingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aLinkTheServerCannotResolveOpensTheLandingScreen() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isSupportsSignup() })

        val link = Uri.parse("https://localhost:${standIn.port}/dbc/rep-77")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue("next screen started", StandInServer.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(splash).peekNextStartedActivity() != null
        })
        assertEquals(EngageLandingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
