package com.velmeria.myveeva.shared.ui.profiles

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.InMeeting
import app.Screen
import app.SignedInUser
import app.StandInServer
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.mvde.MVDEApplication
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog

/**
 * On the Me tab a signed-in HCP taps "Edit profile"; the edit screen opens in place of the tabs, its fields'
 * underlines seen on the page. Emptying her last name shows the required-field error, its field taking the focus, and
 * the save button stays off; with the name back and a new first name she saves, the server holds the new name and the
 * screen says so. A photo she chooses and crops there shows in her avatar.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditFragmentTest {
    private val standIn = StandInServer()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun editProfileFromTheMeTabShowsTheRequiredErrorAndSaves() {
        StandInServer.allowPatchOnTheHost()
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        assertTrue("Me tab shown", Screen.await { Screen.shows(me, home.getString(R.string.editProfile)) })

        Screen.tap(me, home.getString(R.string.editProfile))
        assertTrue("edit screen", Screen.await { Screen.current(home) is ProfileEditFragment })
        val edit = Screen.current(home) as ProfileEditFragment
        assertEquals("the tabs give way", View.GONE, home.findViewById<View>(R.id.bottom_nav_host)!!.visibility)
        val view = edit.requireView()
        assertTrue("profile bound", Screen.await { Screen.shows(view, "Ada Lind") })
        // the fields' underlines stand out from the page, so she sees where to type
        assertTrue("underlines seen", ColorUtils.calculateContrast(app.getColor(R.color.divider), app.getColor(R.color.background_primary)) >= 3.0)

        // her last name emptied, its field shows the required error and takes the focus, the keyboard on it
        Screen.type(view, 1, "")
        assertTrue("required", Screen.await { Screen.shows(view, home.getString(R.string.requiredFieldError)) })
        val focused = { InMeeting.node(((view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) {
            SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Focused) == true } }
        assertTrue("the emptied field focused", Screen.await { focused()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "" })
        assertFalse(edit.profileViewModel.canSubmit.value == true)

        Screen.type(view, 1, "Lind")
        Screen.type(view, 0, "Adaline")
        assertTrue("can save", Screen.await { edit.profileViewModel.canSubmit.value == true })
        Screen.tap(view, home.getString(R.string.notReviewingText))
        assertTrue("saved", Screen.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Adaline", (edit.profileViewModel.person.value as Person.HCP).firstName)
        assertFalse(Screen.shows(view, home.getString(R.string.requiredFieldError)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // draws, so the avatar's photo is seen
    fun aChosenPhotoShowsInTheAvatar() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        standIn.select(app)
        assertTrue("signed in", SignedInUser.signIn(app, "ada.lind@example.org"))
        val home = Screen.home(app)
        Screen.tab(home, R.id.menu_me)
        val me = Screen.current(home).requireView()
        assertTrue("Me tab shown", Screen.await { Screen.shows(me, home.getString(R.string.editProfile)) })
        Screen.tap(me, home.getString(R.string.editProfile))
        assertTrue("edit screen", Screen.await { (Screen.current(home) as? ProfileEditFragment)?.view?.let { Screen.shows(it, "Ada Lind") } == true })
        val view = Screen.current(home).requireView()
        // the avatar, the page's first control: a tap offers the photo options
        val avatar = { InMeeting.node(((view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode) { SemanticsActions.OnClick in it.config }!! }
        InMeeting.click(avatar())
        val choose = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, home.getString(R.string.existing_photo_text), View.FIND_VIEWS_WITH_TEXT) }
        choose.single().performClick()
        // the system picker answers a green picture; the cropper opens on it and she taps Crop
        val green = Color.rgb(0x2E, 0x7D, 0x32)
        val picture = File(app.cacheDir, "picked.png").apply { outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val cropping = shadowOf(home).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropping).setup().get()
        val menu = RoboMenu(crop).also { crop.onCreateOptionsMenu(it) }
        crop.onOptionsItemSelected((0 until menu.size()).map(menu::getItem).single { it.title == home.getString(R.string.crop_button_title) })
        shadowOf(home).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // uploaded, the avatar draws the photo (JPEG keeps the colour to a step or two)
        assertTrue("the avatar shows the photo", Screen.await { Screen.drawn(view, avatar()).let { c -> listOf(16, 8, 0).all { Math.abs((c shr it and 255) - (green shr it and 255)) <= 6 } } })
    }
}
