package com.velmeria.myveeva.shared.ui.profiles

import android.content.Intent
import android.provider.ContactsContract
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.model2.ConnectionStatus
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment
import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in HCP finds a rep she is not connected to (search tab) and connects on his profile: it shows him
 * connected and stays so, offers a meeting on his scheduling page, and shows their shared connections (she is none of
 * them); the header shows his name once, then his title, and its words read on his company's colours (each end of
 * its gradient). Save contact on a rep's profile starts the contacts insert with his name and e-mail. A brand
 * under Medications on a rep's profile shows its regulatory link, which opens its page (the server answers it), and
 * opens its brand page. A rep's profile opened
 * from his connection request in the feed offers to accept it, its word readable on its pill and told apart from
 * Connected; accepted there, the pill's mark shows on Connected's blue and the feed card shows it answered.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun connectOnARepProfileThenScheduleAndSeeSharedConnections() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.searchFragment)
        Screen.type(Screen.current(home).requireView(), 0, "Vey")
        assertTrue("rep found", Screen.await { Screen.shows(Screen.current(home).requireView(), "Dan Vey") })
        Screen.tap(Screen.current(home).requireView(), "Dan Vey")
        assertTrue("profile", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.view?.let { Screen.shows(it, home.getString(R.string.connect)) } == true })
        val profile = Screen.current(home) as ProfileRepFragment
        val view = profile.requireView()
        assertEquals("his name once, then his title", listOf("Dan Vey", "Territory Rep"), Screen.texts(view).filter { it == "Dan Vey" || it == "Territory Rep" })
        val group = profile.viewModel.repState.value!!.group
        for (end in listOf(group.primaryColorArgb, group.secondaryColorArgb)) for (words in listOf("Territory Rep", home.getString(R.string.VIDEO)))
            assertTrue("$words reads at each end of the header's gradient", ColorUtils.calculateContrast(Screen.colour(view, words), end) >= 4.5)

        Screen.tap(view, home.getString(R.string.connect))
        assertTrue("connected", Screen.await { Screen.shows(view, home.getString(R.string.connected)) })
        assertTrue("a contact", Screen.await { profile.viewModel.repState.value?.isContact == true })
        assertEquals("stays connected", ConnectionStatus.CONNECTED, profile.viewModel.connectionState.value)
        assertTrue(Screen.shows(view, home.getString(R.string.connected)))

        Screen.tap(view, home.getString(R.string.VIDEO))
        assertTrue("scheduler opened", Screen.await { profile.childFragmentManager.findFragmentByTag("WebviewDialog") != null })
        val scheduler = profile.childFragmentManager.findFragmentByTag("WebviewDialog") as WebviewDialogFragment
        assertTrue(scheduler.url, scheduler.url.startsWith("https://localhost:${standIn.port}/schedule/rep-3"))
        scheduler.dismiss()

        // opened again, his profile shows the people both are connected to: none, she is no shared connection of her own
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue("search", Screen.await { Screen.current(home) !is ProfileRepFragment })
        Screen.type(Screen.current(home).requireView(), 0, "Vey")
        assertTrue("rep found again", Screen.await { Screen.shows(Screen.current(home).requireView(), "Dan Vey") })
        Screen.tap(Screen.current(home).requireView(), "Dan Vey")
        assertTrue("shared connections loaded", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.let { it !== profile && it.viewModel.loading.value == false } == true })
        val again = Screen.current(home) as ProfileRepFragment
        assertEquals(emptyList<Any>(), again.viewModel.people.value)
        assertTrue("no shared connections", Screen.await { Screen.shows(again.requireView(), home.getString(R.string.no_shared_connections)) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the pill's fill is seen
    @Config(qualifiers = "w360dp-h740dp")
    fun aConnectionRequestFromTheFeedIsAcceptedOnTheProfile() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        assertTrue("his request in the feed", Screen.await { Screen.current(home).view?.let { Screen.shows(it, "Connection request") && Screen.shows(it, "Dan Vey") } == true })
        Screen.tap(Screen.current(home).requireView(), "Dan Vey")
        assertTrue("a received invite", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.viewModel?.connectionState?.value == ConnectionStatus.INVITE_RECEIVED })
        val view = Screen.current(home).requireView()
        val connect = home.getString(R.string.connect)
        val pill = Screen.drawn(view, connect)
        assertTrue("its word reads on the pill", ColorUtils.calculateContrast(Screen.colour(view, connect), pill) >= 4.5)
        assertNotEquals("told apart from Connected", app.getColor(R.color.primaryBlue), pill)

        Screen.tap(view, connect)
        val connected = home.getString(R.string.connected)
        assertTrue("connected", Screen.await { Screen.shows(view, connected) })
        // Connected's mark has no description: it is drawn 24dp wide, 5dp left of the word; read the colour drawn most at its middle
        val word = Screen.bounds(view, connected)
        val dp = app.resources.displayMetrics.density
        val mark = Screen.drawn(view, Rect(Offset(word.left - 17 * dp, word.center.y), 4 * dp))
        assertTrue("the mark shows on Connected's blue", ColorUtils.calculateContrast(mark, Screen.drawn(view, connected)) >= 3.0)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue("his card answered", Screen.await { (Screen.current(home) as? NotificationsFragment)?.view?.let { Screen.shows(it, "Dan Vey") && !Screen.shows(it, "Connection request") } == true })
    }

    @Test
    fun aBrandOnARepProfileOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.searchFragment)
        Screen.type(Screen.current(home).requireView(), 0, "okafor")
        assertTrue("rep found", Screen.await { Screen.shows(Screen.current(home).requireView(), "Ben Okafor") })
        Screen.tap(Screen.current(home).requireView(), "Ben Okafor")
        assertTrue("medications", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.view?.let { Screen.shows(it, home.getString(R.string.medications)) && Screen.shows(it, "Cardiolex") && Screen.shows(it, "Prescribing information") } == true })

        Screen.tap(Screen.current(home).requireView(), home.getString(R.string.save_contact))
        val contact = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, contact.action)
        assertEquals("Ben Okafor", contact.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("ben.okafor@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL))

        Screen.tap(Screen.current(home).requireView(), "Prescribing information")   // Cardiolex's regulatory link
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val url = opened.dataString!!
        assertTrue(url, url.startsWith("https://localhost:${standIn.port}/"))
        val link = URL(url).openConnection() as HttpsURLConnection
        assertEquals(200, link.responseCode)
        assertTrue(link.contentType, link.contentType.startsWith("text/html"))
        assertTrue("names the brand", link.inputStream.bufferedReader().readText().contains("Cardiolex"))

        Screen.tap(Screen.current(home).requireView(), "Cardiolex")
        assertTrue("brand page", Screen.await { Screen.current(home) is BrandPageFragment })
        val page = Screen.current(home) as BrandPageFragment
        assertTrue("its brand", Screen.await { page.viewModel.responseSubject.value?.brand?.name == "Cardiolex" })
    }
}
