package com.velmeria.myveeva.shared.ui.search

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import app.di.viewmodel.SearchViewModel
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J16: a signed-in HCP searches for a rep by name and gets the rep the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun searchFindsARepByName() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).create().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)[SearchViewModel::class.java]

        model.search("vey")
        assertTrue("results", StandInServer.awaitMain { model.searchResults.value!!.isNotEmpty() })
        assertEquals(1, model.searchResults.value!!.size)
        assertEquals(false, model.noResults.value)
    }
}
