package app.viewmodel2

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

/**
 * The environments list the server hands out (GET /v1/oapi/envs, through EnvironmentRepository) becomes the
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
        // the stand-in's production environment and its sandbox, each under a host of its own; the menu selects the sandbox
        assertEquals("localhost:${standIn.port}", offered.value!!.single { !it.isSandbox }.connectHost)
        val local = offered.value!!.single { it.isSandbox }
        assertNotEquals("localhost:${standIn.port}", local.connectHost)
        assertEquals(offered.value, stored().availableEnvironmentList)
        // the client config answers on its own: once in, its hosts are stored (an answer after Done would overwrite the pick)
        assertTrue("client config loaded", StandInServer.awaitMain { app.clientConfigRepository.isConfigAvailable })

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
        // the rows show their hosts, the current environment's picked; the user picks the sandbox
        assertEquals(listOf(stored().currentOrDefault.getNormalizedConnectHost()), Screen.picked(window))
        Screen.tap(window, local.getNormalizedConnectHost())
        assertTrue("only the sandbox picked", Screen.await { Screen.picked(window) == listOf(local.getNormalizedConnectHost()) })
        sheet!!.binding.doneButton.performClick()

        assertTrue("selection persisted", StandInServer.awaitMain { stored().currentOrDefault == local })
    }

    /** The environment state as the program reads it back from its stored preferences. */
    private fun stored(): EnvironmentState {
        val prefs = EncryptedSharedPrefsFactory(ApplicationProvider.getApplicationContext())
        return EnvironmentState(prefs, ConfigState(prefs)).apply { selectEnvironment(null) }
    }
}
