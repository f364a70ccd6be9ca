package com.velmeria.myveeva.shared.ui.offices

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.me.MeFragment
import com.velmeria.myveeva.shared.ui.me.OfficesFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in HCP sees her office count on the Me tab as it first shows, opens her offices from it and
 * her office's details (its postal code, its hours from Monday, each member), leaves it (after confirming) and joins
 * it again from the screen; each change reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class OfficeDetailsFragmentTest {
    private val standIn = StandInServer()
    private lateinit var home: HomeActivity

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun fromTheMeTabSheLeavesHerOfficeAndJoinsItAgain() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.navController.navigate(R.id.menu_me)

        val count = app.getString(R.string.offices_count, 1)
        assertTrue("office count on the Me tab", await { texts(screen<MeFragment>()).contains(count) })
        click(screen<MeFragment>(), count)
        assertTrue("offices listed", await { texts(screen<OfficesFragment>()).contains("Lind Cardiology") })
        assertTrue("no empty state beside her office", await { !screen<OfficesFragment>().findViewById<View>(R.id.you_have_no_offices)!!.isShown })
        click(screen<OfficesFragment>(), "Lind Cardiology")

        val me = app.getString(R.string.TRIAL_INTRO_ME)
        val details = listOf("Lind Cardiology", app.getString(R.string.officeLocationFormat, "10001"), "Monday", "Tuesday", me, "Eva Moreau")
        assertTrue("details shown", await { texts(screen<OfficeDetailsFragment>()).containsAll(details) })

        click(screen<OfficeDetailsFragment>(), "Following")   // the member's button leaves, once she confirms
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("left, join offered", await { texts(screen<OfficeDetailsFragment>()).let { "Engage" in it && me !in it } })
        // its Engage takes the colour its blue button gives its words, not the theme's body colour (2.5:1 on the blue),
        // and those words read on the blue
        assertNotEquals(app.getColor(R.color.text_primary), Screen.colour(screen<OfficeDetailsFragment>(), "Engage"))
        assertTrue("Engage reads on its button", ColorUtils.calculateContrast(Screen.colour(screen<OfficeDetailsFragment>(), "Engage"), app.getColor(R.color.buttonAccent)) >= 4.5)

        click(screen<OfficeDetailsFragment>(), "Engage")
        assertTrue("joined", await { texts(screen<OfficeDetailsFragment>()).let { "Following" in it && me in it } })
    }

    private inline fun <reified T : Fragment> screen(): View {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return (host.childFragmentManager.primaryNavigationFragment as T).requireView()
    }

    /** The texts the screen's compose content shows (a layout pass measures what changed). */
    private fun texts(view: View): List<String> = nodes(view).flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the clickable element showing [text], as a user does (its click action). */
    private fun click(view: View, text: String) {
        nodes(view).first { n -> SemanticsActions.OnClick in n.config &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(view).flatMap { it.view.requestLayout(); settle(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Lets compose frames run (the choreographer's frames need the clock to move). */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** Runs the main looper (where Volley answers) until [done], for at most ten seconds. */
    private fun await(done: () -> Boolean): Boolean {
        repeat(500) {
            settle()
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(10)
        }
        return false
    }
}
