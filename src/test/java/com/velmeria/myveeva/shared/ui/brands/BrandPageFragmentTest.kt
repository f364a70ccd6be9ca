package com.velmeria.myveeva.shared.ui.brands

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.me.MeBrandsFragment
import com.velmeria.myveeva.shared.ui.me.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J26, the brand page: a signed-in HCP opens her brands from the Me tab, taps a brand, and the brand page (with its
 * toolbar header) loads the brand's details and its reps from the server.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPageFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun brandPageLoadsTheBrandsReps() {
        val home = signedInHome()
        val page = openBrandPage(home, "Cardiolex")

        assertTrue("brand loaded", StandInServer.awaitMain { page.viewModel.responseSubject.value != null })
        val response = page.viewModel.responseSubject.value!!
        assertEquals("Cardiolex", response.brand.name)
        assertEquals(setOf("rep-1", "rep-3"), response.reps.map { it.id }.toSet())
        assertTrue("page lists more than its header", StandInServer.awaitMain { page.viewModel.itemsSubject.value!!.size > 1 })
    }

    private fun signedInHome(): HomeActivity {
        // Firebase's sessions component fails on a background thread here; Crashlytics' handler would end the process
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The Me tab's brands row, then the brand's row in the brands list. */
    private fun openBrandPage(home: HomeActivity, brandName: String): BrandPageFragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        home.navController.navigate(R.id.menu_me)
        shadowOf(Looper.getMainLooper()).idle()
        val me = host.childFragmentManager.primaryNavigationFragment as MeFragment
        assertTrue("brands row shown", StandInServer.awaitMain { me.getHomeViewModel().shouldShowWeek10ForProfile.value == true })
        me.onBrands()
        shadowOf(Looper.getMainLooper()).idle()

        val brands = host.childFragmentManager.primaryNavigationFragment as MeBrandsFragment
        val list = brands.requireView().findViewById<RecyclerView>(com.velmeria.myveeva.shared.R.id.brands_list)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val index = (0 until list.adapter!!.itemCount).first { brands.viewModel.brandItems.value!![it].let { row -> row is app.profile.ProfileRow.BrandRow && row.brand.name == brandName } }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as BrandPageFragment
    }
}
