package com.velmeria.myveeva.mvde.ui.offices

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.chat3.RequestQueue2
import app.display.OfficeHoursDisplayDay
import app.display.OfficeHoursDisplayTime
import app.office.di.OfficeEditViewModel
import app.office.di.OfficeHoursViewModel
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.me.OfficesFragment
import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.util.OpenHashSet
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * From the offices screen a signed-in HCP creates an office (one without a name is refused, as the server
 * answers), the new office's details open, and she adds its hours; name and hours are stored on the server, and Back
 * from the details shows the offices list with the new office in it.
 * Without the server: the create-office form capitalises the name and keeps only
 * phone characters (15 digits at most); leaving with unsaved entries asks to discard them first, and
 * discarding goes back.
 */
@RunWith(RobolectricTestRunner::class)
class EditOfficeFragmentTest {
    private var standIn: StandInServer? = null

    @After
    fun tearDown() { standIn?.stop() }

    @Test
    fun officeCreatedFromTheOfficesScreenIsStoredWithItsHours() {
        StandInServer.allowPatchOnTheHost()
        val standIn = StandInServer().also { standIn = it }
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val server = Server(standIn.port, app)
        home.navController.navigate(R.id.officesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as OfficesFragment).onAction()   // the toolbar's create action
        shadowOf(Looper.getMainLooper()).idle()
        val form = host.childFragmentManager.primaryNavigationFragment as EditOfficeFragment
        val viewModel = ViewModelProvider(form)[OfficeEditViewModel::class.java]
        assertTrue("time zones loaded", StandInServer.awaitMain { viewModel.filteredTimeZoneLabels.value != null })

        click(form.requireView(), app.getString(R.string.save))
        assertTrue("nameless office refused", StandInServer.awaitMain {
            viewModel.getFieldError(OfficeEditViewModel.FIELD_NAME) == app.getString(R.string.this_field_is_required) })
        assertEquals(R.id.editOfficeFragment, home.navController.currentDestination?.id)
        assertEquals(listOf("office-1"), server.officeIds())

        viewModel.getFieldSetter(OfficeEditViewModel.FIELD_NAME)("harbor clinic")
        click(form.requireView(), app.getString(R.string.save))
        assertTrue("details opened", StandInServer.awaitMain { home.navController.currentDestination?.id == R.id.officeDetailsFragment })
        val details = host.childFragmentManager.primaryNavigationFragment as OfficeDetailsFragment
        assertTrue("details loaded", StandInServer.awaitMain { details.viewModel._office.value?.name == "Harbor clinic" })
        val officeId = details.viewModel._office.value!!.id

        details.onEditHours()
        shadowOf(Looper.getMainLooper()).idle()
        val hours = host.childFragmentManager.primaryNavigationFragment as EditOfficeHoursFragment
        // the screen's load shows the days the device holds, then the server's answer, which replaces them (and an edit
        // made before it, sooner than a person could): she edits once that load has ended and its days are shown
        val days = hours.viewModel.officeHourDaysLiveData
        val loads = OfficeHoursViewModel::class.java.getDeclaredField("disposables").apply { isAccessible = true }
            .get(hours.viewModel) as CompositeDisposable
        val held = CompositeDisposable::class.java.getDeclaredField("resources").apply { isAccessible = true }
        assertTrue("hours loaded from the server", StandInServer.awaitMain {
            (held.get(loads) as OpenHashSet<*>?)?.keys()?.filterIsInstance<Disposable>()?.all { it.isDisposed } == true })
        shadowOf(Looper.getMainLooper()).idle()   // the last days the load posted
        assertEquals(7, days.value?.size)
        val monday = OfficeHoursDisplayDay.createDay(0, listOf(OfficeHoursDisplayTime("9:00", "17:00")))
        hours.viewModel.updateOfficeHours(days.value!!.map { if (it.dayNum == 0) monday else it })
        shadowOf(Looper.getMainLooper()).idle()
        click(hours.requireView(), app.getString(R.string.save))
        assertTrue("back on the details", StandInServer.awaitMain { home.navController.currentDestination?.id == R.id.officeDetailsFragment })

        val stored = server.office(officeId)
        assertEquals("Harbor clinic", stored.getString("name"))
        val hour = stored.getJSONArray("hours").getJSONObject(0)
        assertEquals(listOf(0, "9:00", 480), listOf(hour.getInt("day"), hour.getString("startTime"), hour.getInt("durationMins")))

        home.onBackPressedDispatcher.onBackPressed()   // Back from the new office's details: the offices list, the office in it
        assertTrue("back on the offices list", Screen.await {
            (Screen.current(home) as? OfficesFragment)?.view?.let { Screen.shows(it, "Harbor clinic") } == true })
    }

    /** Clicks the clickable composable showing [text] under [view], as a tap does (its click action). */
    private fun click(view: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun find(n: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        val node = roots(view).firstNotNullOf { find(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What the stand-in holds, read with the signed-in person's API key. */
    private class Server(private val port: Int, app: MVDEApplication) {
        private val key = (app.clientConfigRepository.javaClass.getDeclaredField("apiRequestQueue")
            .apply { isAccessible = true }.get(app.clientConfigRepository) as RequestQueue2).sessionId

        fun officeIds(): List<String> = get("v2/api/user/offices").getJSONArray("officeIds").let { a -> (0 until a.length()).map { a.getString(it) } }

        fun office(id: String): JSONObject = get("v2/api/offices/$id").getJSONObject("offices").getJSONObject(id)

        private fun get(path: String) = (URL("https://localhost:$port/$path").openConnection() as HttpURLConnection).run {
            setRequestProperty("X-MyVelmeria-Auth", key)
            JSONObject(inputStream.bufferedReader().readText())
        }
    }

    @Test
    fun newOfficeFormFiltersInputAndAsksBeforeDiscardingIt() {
        // the merged manifest's FirebaseInitProvider does this in the packaged app
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.officesFragment)
        home.navController.navigate(R.id.editOfficeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val form = host.childFragmentManager.primaryNavigationFragment as EditOfficeFragment
        val viewModel = ViewModelProvider(form)[OfficeEditViewModel::class.java]

        viewModel.getFieldSetter(OfficeEditViewModel.FIELD_NAME)("lind cardiology")
        viewModel.getFieldSetter(OfficeEditViewModel.FIELD_PHONE_NUMBER)("(555) 12x3-4567 890123")
        assertEquals("Lind cardiology", viewModel.getFieldTextState(OfficeEditViewModel.FIELD_NAME).value)
        assertEquals("(555) 123-4567 89012", viewModel.getFieldTextState(OfficeEditViewModel.FIELD_PHONE_NUMBER).value)

        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val discard = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(discard.isShowing)
        assertEquals(R.id.editOfficeFragment, home.navController.currentDestination?.id)

        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.officesFragment, home.navController.currentDestination?.id)
    }
}
