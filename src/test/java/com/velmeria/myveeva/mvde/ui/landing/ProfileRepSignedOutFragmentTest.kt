package com.velmeria.myveeva.mvde.ui.landing

import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.StandInServer
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signed out, a rep's digital business card link opens the landing screen, the server resolves the link and the
 * rep's card sheet shows that rep, his brand's regulatory link on its card, which opens the link's page; its Save
 * contact starts the contacts insert with his name and e-mail; its email action writes to the rep's address.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepSignedOutFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun businessCardLinkShowsTheRepsCard() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        val link = "https://localhost:${standIn.port}/dbc/rep-1"

        val landing = Robolectric.buildActivity(EngageLandingActivity::class.java,
            Intent(app, EngageLandingActivity::class.java).putExtra("LINK", link)).setup().get()
        val host = landing.supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment)!!
        var card: ProfileRepSignedOutFragment? = null
        assertTrue("card shown", StandInServer.awaitMain {
            val fragment = host.childFragmentManager.primaryNavigationFragment
            card = fragment?.childFragmentManager?.findFragmentByTag("PublicDbcLink") as? ProfileRepSignedOutFragment
            card != null
        })
        val rep = card!!.rep!!
        assertEquals("rep-1", rep.id)
        assertEquals("Ben Okafor", rep.displayName)
        assertEquals(link, card!!.link)
        assertTrue("his brand's link", StandInServer.awaitMain { Screen.shows(card!!.requireView(), "Prescribing information") })
        Screen.tap(card!!.requireView(), "Prescribing information")
        assertTrue("its page opened", shadowOf(landing).nextStartedActivity.dataString!!.startsWith("https://localhost:${standIn.port}/brands/"))
        Screen.tap(card!!.requireView(), app.getString(R.string.save_contact))
        val contact = shadowOf(landing).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, contact.action)
        assertEquals("Ben Okafor", contact.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("ben.okafor@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL))

        card!!.emailRep(rep.id, rep.email)
        shadowOf(Looper.getMainLooper()).idle()
        val email = shadowOf(landing).nextStartedActivity
        assertEquals(listOf("ben.okafor@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }
}
