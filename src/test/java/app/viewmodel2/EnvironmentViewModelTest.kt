package app.viewmodel2

import android.os.Looper
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.StandInServer
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingActivity
import com.velmeria.myveeva.mvde.ui.landing.EngageLandingFragment
import com.velmeria.myveeva.mvde.ui.landing.EnvironmentSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J3: the environments list the server hands out (GET /v1/oapi/envs, through EnvironmentRepository) becomes the
 * list the environment sheet offers (from the landing's gear), and the row picked there is stored once Done is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentViewModelTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun theServersEnvironmentsAreOfferedAndTheSelectionIsPersisted() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        val offered = app.clientConfigRepository.environmentsLive
        assertTrue("environments loaded", StandInServer.awaitMain { !offered.value.isNullOrEmpty() })
        // the stand-in's production environment and its sandbox; the menu selects the sandbox
        val local = offered.value!!.single { it.isSandbox }
        assertEquals("localhost:${standIn.port}", local.connectHost)
        assertEquals(offered.value, stored().availableEnvironmentList)

        // the environment menu: the landing's gear opens the sheet, the user picks the stand-in's row and taps Done
        val landing = Screen.open(EngageLandingActivity::class.java)
        val host = landing.supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment)!!
        assertTrue(Screen.await { host.childFragmentManager.primaryNavigationFragment is EngageLandingFragment })
        val gearHost = host.childFragmentManager.primaryNavigationFragment as EngageLandingFragment
        gearHost.binding.environmentSelectionGear.performClick()
        var sheet: EnvironmentSelectionFragment? = null
        assertTrue("sheet shown", Screen.await {
            sheet = gearHost.childFragmentManager.findFragmentByTag("EnvironmentSelectionFragment") as? EnvironmentSelectionFragment
            sheet?.dialog?.isShowing == true
        })
        // stored now: the stand-in as the test selected it (not a sandbox) with the client config's hosts
        assertNotEquals(local, stored().currentOrDefault)
        val window = sheet!!.dialog!!.window!!.decorView
        // both of the stand-in's rows show its host: the sandbox is the second
        assertEquals(local, offered.value!![1])
        Screen.tap(window, local.getNormalizedConnectHost(), nth = 1)
        shadowOf(Looper.getMainLooper()).idle()   // the pick is posted to the sheet before a user's next tap
        sheet!!.binding.doneButton.performClick()

        assertTrue("selection persisted", StandInServer.awaitMain { stored().currentOrDefault == local })
    }

    /** The environment state as the program reads it back from its stored preferences. */
    private fun stored(): EnvironmentState {
        val prefs = EncryptedSharedPrefsFactory(ApplicationProvider.getApplicationContext())
        return EnvironmentState(prefs, ConfigState(prefs)).apply { selectEnvironment(null) }
    }
}
