package app.viewmodel2

import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.prefs.ConfigState
import app.prefs.EnvironmentState
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J3: the environments list the server hands out (GET /v1/oapi/envs, through EnvironmentRepository) becomes the
 * list the environment menu offers and the available list, and the menu's selection is persisted.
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

        // the environment menu's view model, as the gear's bottom sheet gets it from its host's Hilt factory
        val host = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val menu = ViewModelProvider(host)[EnvironmentViewModel::class.java]
        // stored now: the stand-in as the test selected it (not a sandbox) with the client config's hosts
        assertNotEquals(local, stored().currentOrDefault)
        menu.setSelectedEnvironment(local)
        StandInServer.awaitMain { menu.selectedEnvironment.value == local }
        menu.applySelectedEnvironment()

        assertTrue("selection persisted", StandInServer.awaitMain { stored().currentOrDefault == local })
    }

    /** The environment state as the program reads it back from its stored preferences. */
    private fun stored(): EnvironmentState {
        val prefs = EncryptedSharedPrefsFactory(ApplicationProvider.getApplicationContext())
        return EnvironmentState(prefs, ConfigState(prefs)).apply { selectEnvironment(null) }
    }
}
