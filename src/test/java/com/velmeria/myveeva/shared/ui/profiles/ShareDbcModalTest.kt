package com.velmeria.myveeva.shared.ui.profiles

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.SignedInUser
import app.StandInServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J20: on a rep's profile a signed-in HCP shares the rep's digital business card: the share sheet opens with a QR
 * code that reads back as the profile link the server gave the rep.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDbcModalTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun shareSheetShowsTheProfileLinkAsQrCode() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))

        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        val profile = ProfileRepFragment().apply { arguments = bundleOf("repId" to "rep-1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        assertTrue("rep loaded", StandInServer.awaitMain { profile.viewModel.repState.value?.profileShareLink != null })
        val rep = profile.viewModel.repState.value!!

        // the profile's share action (its export button)
        ProfileRepFragment::class.java.getDeclaredMethod("shareContact", Person.Rep::class.java)
            .apply { isAccessible = true }.invoke(profile, rep)
        var sheet: ShareDbcModal? = null
        assertTrue("share sheet shown", StandInServer.awaitMain {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<ShareDbcModal>().firstOrNull()
            sheet?.dialog?.isShowing == true
        })
        val qrField = ShareDbcModal::class.java.getDeclaredField("qrCode").apply { isAccessible = true }
        assertTrue("QR code drawn", StandInServer.awaitMain { (qrField.get(sheet) as Bitmap?).let { it != null && it.width > 0 } })
        val qr = qrField.get(sheet) as Bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(rep.profileShareLink, text)
        assertTrue(text.endsWith("/profile/rep-1"))
    }
}
