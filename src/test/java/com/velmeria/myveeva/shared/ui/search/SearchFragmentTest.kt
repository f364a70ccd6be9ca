package com.velmeria.myveeva.shared.ui.search

import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Where the server allows search, the home shell's fourth tab is search (in place of the connections tab). A
 * signed-in HCP types a name there, a full name with a space too, sees the rep the stand-in holds and opens their
 * profile; a name no one has shows the no-results line. Part of a brand's name lists the brand's card with its reps
 * and its regulatory link, which opens the link's page; a tap on the card opens the brand page. Back from the profile,
 * the field still holds the term listed, and emptied it shows the recent searches.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun searchTabFindsARepByNameAndOpensTheirProfile() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)

        Screen.tab(home, R.id.searchFragment)
        assertNull("search in place of connections", home.findViewById(R.id.contactsFragment))
        val search = Screen.current(home) as SearchFragment
        val view = search.requireView()

        Screen.type(view, 0, "Dan Vx")
        assertTrue("no results", Screen.await { Screen.shows(view, "No results for \"Dan Vx\"") })
        Screen.type(view, 0, "Dan V")
        assertTrue("rep found", Screen.await { Screen.shows(view, "Dan Vey") })

        Screen.tap(view, "Dan Vey")
        assertTrue("profile opened", Screen.await { Screen.current(home) is ProfileRepFragment })
        assertEquals("rep-3", (Screen.current(home) as ProfileRepFragment).repId)
    }

    @Test
    fun searchTabFindsABrandWithItsRepsAndOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.searchFragment)
        val view = Screen.current(home).requireView()

        Screen.type(view, 0, "cardiol")
        assertTrue("brand with its rep and link", Screen.await { Screen.shows(view, "Cardiolex") && Screen.shows(view, "Ben Okafor") && Screen.shows(view, "Prescribing information") })
        Screen.tap(view, "Prescribing information")
        assertTrue("its link opens", shadowOf(home).nextStartedActivity.dataString!!.startsWith("https://localhost:${standIn.port}/brands/brand-1/"))
        Screen.tap(view, "Cardiolex")
        assertTrue("brand page", Screen.await { Screen.current(home) is BrandPageFragment })
    }

    @Test
    fun backFromAProfileTheFieldKeepsItsTermAndEmptiedShowsTheRecentSearches() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.searchFragment)
        Screen.type(Screen.current(home).requireView(), 0, "dan")
        assertTrue("rep found", Screen.await { Screen.shows(Screen.current(home).requireView(), "Dan Vey") })
        Screen.tap(Screen.current(home).requireView(), "Dan Vey")
        assertTrue("profile opened", Screen.await { Screen.current(home) is ProfileRepFragment })

        home.onBackPressedDispatcher.onBackPressed()
        assertTrue("back with Dan listed", Screen.await { (Screen.current(home) as? SearchFragment)?.view?.let { Screen.shows(it, "Dan Vey") } == true })
        val view = Screen.current(home).requireView()
        assertEquals("the term listed", "dan", Screen.field(view, 0))
        Screen.type(view, 0, "")
        val recent = home.getString(R.string.recentSearchesHeader)
        // the first row under the header: his avatar's letter, then his name
        assertTrue("recent searches, the one just opened first", Screen.await { Screen.texts(view).dropWhile { it != recent }.indexOf("Dan Vey") in 1..2 })
    }
}
