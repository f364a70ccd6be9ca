package com.velmeria.myveeva.shared.ui.brands

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J26, the brand page: a signed-in HCP opens a brand (with the brand a rep's profile or a brand message holds) and
 * the page loads the brand's details and its reps from the server. The page is hosted off the home screen's
 * navigation: there its toolbar header needs BrandActionBarBindingImpl, which is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPageFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun brandPageLoadsTheBrandsReps() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().start().resume().get()

        // the brand as the stand-in lists it (rep profiles and brand messages carry it so)
        val brand = Brand("brand-1", "Cardiolex", "examplamide", null, null, null, "Example Pharma", null,
            "#B03A2E", "#F5B7B1", true, true, listOf(), null, null)
        val page = BrandPageFragment().apply { arguments = ConfigurableFragment.buildArguments(BrandPageFragment.Config(brand)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("brand loaded", StandInServer.awaitMain { page.viewModel.responseSubject.value != null })
        val response = page.viewModel.responseSubject.value!!
        assertEquals("Cardiolex", response.brand.name)
        assertEquals(setOf("rep-1", "rep-3"), response.reps.map { it.id }.toSet())
        assertTrue("page lists more than its header", StandInServer.awaitMain { page.viewModel.itemsSubject.value!!.size > 1 })
    }
}
