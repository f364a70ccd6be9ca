package com.velmeria.myveeva.mvde.ui.meetings

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.Screen
import app.SignedInUser
import app.StandInServer
import app.di2.MeetingPreferences
import app.meeting.EngageMeetingViewModel
import app.meeting.item.AgendaItem
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.JoinByURLActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.zoom.ShadowZmSdkApp

/**
 * The meetings tab on the home screen of a signed-in HCP (a top-level tab, no back arrow, one bar): the tab lists the stand-in's meetings, the upcoming one
 * and the previous one. Picking the upcoming meeting opens its details, whose Join joins it as a join by its ID does
 * (the tab's ID sheet, given the meeting's number and password): the meeting server's token and join details, then
 * the video SDK initialised with the join details' token, whose join activity opens for the meeting's number and
 * opens the meeting. The details' header icon stands out on its gradient, the meeting's rep's company colours.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() {
        standIn.stop()
        MeetingPreferences.getInstance(ApplicationProvider.getApplicationContext()).clearAll()
    }

    @Test
    fun tabListsTheMeetingsAndADetailsJoinJoinsIt() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // What the manifest's FirebaseInitProvider does at process start (Robolectric runs no providers here).
        FirebaseApp.initializeApp(app)
        standIn.select(app)
        InMeeting.prepareDevice(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_host)!!.selectedItemId = R.id.meetingsFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(StandInServer.awaitMain { host.childFragmentManager.primaryNavigationFragment is MeetingsFragment })
        val tab = host.childFragmentManager.primaryNavigationFragment as MeetingsFragment
        // the tab is top-level: nothing under it to go back to, no back arrow, and its own bar is the only one (the
        // activity's app bar folds away)
        assertEquals(null, home.navController.previousBackStackEntry)
        assertEquals(0, home.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        val appBar = home.findViewById<ViewGroup>(R.id.coordinator)!!.children.first { it is AppBarLayout }
        assertTrue("one bar", Screen.await { appBar.height == 0 })

        // the stand-in's meetings: the one tomorrow is upcoming, the one three days ago previous
        val titles = { rows: List<AgendaItem>? -> rows.orEmpty().filterIsInstance<AgendaItem.MeetingRow>().map { it.meeting.title } }
        assertTrue("meetings listed", StandInServer.awaitMain {
            titles(tab.listViewModel.upcomingMeetings.value) == listOf("Cardiolex follow-up") &&
                titles(tab.listViewModel.monthlyMeetings.value) == listOf("Respira introduction")
        })
        val row = tab.listViewModel.upcomingMeetings.value!!.filterIsInstance<AgendaItem.MeetingRow>().single()
        tab.handleListItemClick(row)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as MeetingDetailFragment
        assertTrue(detail.isResumed)
        assertEquals(row.meeting, tab.meetingActionsViewModel.getMeeting())

        // the details' Join: the ID sheet comes up with the meeting's number and joins
        val root = ((detail.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val join = InMeeting.node(root) { n ->
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == home.getString(R.string.join_meeting) }
        }!!
        val opened = mutableListOf<Fragment>()
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) { opened.add(f) }
        }, false)
        InMeeting.click(join)
        val started = InMeeting.awaitStartedActivity(app)
        assertTrue(opened.any { it is MeetingsSlideUpFragment })
        val joined = ViewModelProvider(home)[EngageMeetingViewModel::class.java]
        assertEquals(row.meeting.attendeeId, joined.meetingInfo.displayedMeetingId)
        assertEquals(joined.meetingInfo.zoomSdkJwt, ShadowZmSdkApp.authToken())
        assertEquals(JoinByURLActivity::class.java.name, started.component?.className)
        assertEquals(row.meeting.attendeeId, started.data?.getQueryParameter("confno"))
        // which opens the meeting
        InMeeting.end(app, InMeeting.enter(started))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the header icon's colour is seen
    fun aMeetingsHeaderIconStandsOutOnItsGradient() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.meetingsFragment)
        val tab = Screen.current(home) as MeetingsFragment
        assertTrue("meetings listed", Screen.await { tab.listViewModel.upcomingMeetings.value.orEmpty().any { it is AgendaItem.MeetingRow } })
        val row = tab.listViewModel.upcomingMeetings.value!!.filterIsInstance<AgendaItem.MeetingRow>().single()
        tab.handleListItemClick(row)
        assertTrue("details", Screen.await { (Screen.current(home) as? MeetingDetailFragment)?.view?.let { Screen.shows(it, "Cardiolex follow-up") } == true })
        val detail = Screen.current(home).requireView()
        // the header's icon, the screen's first control (a tap on it goes back), drawn over the header's gradient
        val root = ((detail as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val icon = Screen.drawn(detail, InMeeting.node(root) { SemanticsActions.OnClick in it.config }!!)
        val group = row.meeting.rep.group
        for (end in listOf(group.primaryColorArgb, group.secondaryColorArgb))
            assertTrue("the header's icon stands out at each end of its gradient", ColorUtils.calculateContrast(icon, end) >= 3.0)
    }
}
