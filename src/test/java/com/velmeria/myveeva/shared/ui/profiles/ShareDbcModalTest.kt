/*
 * Signs in an HCP, opens a connected rep's profile through the Me tab's connections, and taps its
 * share action. It then finds the share sheet among the fragments of the profile's parent manager,
 * reads its private qrCode bitmap by reflection, and decodes it with ZXing. The test passes when
 * the decoded text equals the profileShareLink the rep's profile state holds.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in HCP opens a connected rep's profile from her connections (Me tab) and taps its share action: the
 * share sheet opens with a QR code that reads back as the profile link the server gave the rep, its buttons' words
 * readable on their background.
 */
@RunWith(RobolectricTestRunner::class)
class ShareDbcModalTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun shareOnARepProfileShowsTheProfileLinkAsQrCode() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        // The row text is formatted with a count of 2, so it must match the number of connections
        // the signed-in HCP has.
        assertTrue("connections row", Screen.await { Screen.shows(me, home.getString(R.string.connections_count, 2)) })
        Screen.tap(me, home.getString(R.string.connections_count, 2))
        assertTrue("connections", Screen.await { Screen.shows(Screen.current(home).requireView(), "Ben Okafor") })
        Screen.tap(Screen.current(home).requireView(), "Ben Okafor")
        assertTrue("profile", Screen.await { (Screen.current(home) as? ProfileRepFragment)?.view?.let { Screen.shows(it, "Ben Okafor") } == true })
        val profile = Screen.current(home) as ProfileRepFragment

        Screen.tap(profile.requireView(), home.getString(R.string.share_profile))
        var sheet: ShareDbcModal? = null
        assertTrue("share sheet shown", Screen.await {
            // The sheet is looked up again on each poll, because it is added to the profile's
            // parent fragment manager only after the tap is handled.
            sheet = profile.parentFragmentManager.fragments.filterIsInstance<ShareDbcModal>().firstOrNull()
            sheet?.dialog?.isShowing == true
        })
        assertTrue("Share link reads on its button", ColorUtils.calculateContrast(Screen.colour(sheet!!.requireView(), home.getString(R.string.shareLink)), app.getColor(R.color.background)) >= 4.5)
        // qrCode is a private field, so reflection with isAccessible is the only way to reach the
        // generated bitmap.
        val qrField = ShareDbcModal::class.java.getDeclaredField("qrCode").apply { isAccessible = true }
        // Waits for a bitmap with a non-zero width, because the field may still be null while the
        // code is being generated.
        assertTrue("QR code drawn", Screen.await { (qrField.get(sheet) as Bitmap?).let { it != null && it.width > 0 } })
        val qr = qrField.get(sheet) as Bitmap
        // getPixels fills the array row by row in ARGB, which is the layout RGBLuminanceSource
        // expects for a bitmap of the same width and height.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // The pixels go through a luminance source, then HybridBinarizer turns them into black and
        // white, and QRCodeReader decodes the result. decode throws if it finds no readable code,
        // which fails the test.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(profile.viewModel.repState.value!!.profileShareLink, text)
        // This adds a check on the link's shape: it must end with this rep's profile path, not
        // just equal whatever the state holds.
        assertTrue(text.endsWith("/profile/rep-1"))
    }
}
