package com.velmeria.myveeva.shared.ui.offices

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.google.firebase.FirebaseApp
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.me.OfficesFragment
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
 * J27: a signed-in HCP sees her office in her office list, opens its details, leaves it (after confirming) and
 * joins it again; each change reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class OfficeDetailsFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun officeListDetailsLeaveAndJoin() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        FirebaseApp.initializeApp(app)   // the merged manifest's FirebaseInitProvider does this in the packaged app
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

        home.navController.navigate(R.id.officesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as OfficesFragment
        assertTrue("offices listed", StandInServer.awaitMain { list.viewModel.offices.value?.map { it.name } == listOf("Lind Cardiology") })

        home.navController.navigate(R.id.officeDetailsFragment, bundleOf("officeId" to "office-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.childFragmentManager.primaryNavigationFragment as OfficeDetailsFragment
        val model = details.viewModel
        assertTrue("details loaded", StandInServer.awaitMain { model.isCurrentUserMemberLiveData.value == true })
        assertEquals("Lind Cardiology", model.officeLiveData.value!!.name)

        details.onLeaveOffice()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("left", StandInServer.awaitMain { model.isCurrentUserMemberLiveData.value == false && model.isUpdating.value == false })

        details.joinOffice()
        assertTrue("joined", StandInServer.awaitMain { model.isCurrentUserMemberLiveData.value == true && model.isUpdating.value == false })
    }
}
