package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di2.MeetingPreferences
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.MVDEApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Join a meeting by ID or link (the app side): typing a meeting ID enables the join button and
 * an ID of no known length is refused; a join link's meeting ID moves on to the name screen. The alert for a join
 * tapped while the device is offline shows its title and message and nothing else.
 */
@RunWith(RobolectricTestRunner::class)
class EngageMeetingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun current(activity: EngageMeetingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.engage_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun typedMeetingIdEnablesJoinAndAWrongLengthIsRefused() {
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        idle()
        val fragment = current(activity) as MeetingIdFragment
        assertFalse(fragment.binding.buttonJoinMeeting.isEnabled)

        fragment.binding.meetingIdEditText.setText("1234567")
        idle()
        assertTrue(fragment.binding.buttonJoinMeeting.isEnabled)

        fragment.binding.buttonJoinMeeting.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(android.R.id.message)
        assertEquals(activity.getString(R.string.invalidMeetingID), message!!.text.toString())
        assertTrue(current(activity) is MeetingIdFragment)
    }

    @Test
    fun anOfflineJoinsAlertShowsJustItsTitleAndMessage() {
        val app = ApplicationProvider.getApplicationContext<MVDEApplication>()
        // the device has no network as the join screen opens
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        try {
            val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
            idle()
            val fragment = current(activity) as MeetingIdFragment
            fragment.binding.meetingIdEditText.setText("9876543210")
            fragment.binding.passwordEditText.setText("secret")
            fragment.binding.buttonJoinMeeting.performClick()
            idle()
            // the alert's own content, apart from the buttons its builder adds
            val content = ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(android.R.id.custom)
            assertTrue("alert shown", content != null)
            fun leaves(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { leaves(v.getChildAt(it)) } else listOf(v)
            val shown = leaves(content!!).filter { it.isShown }
            assertEquals(listOf("txtDiaTitle" to app.getString(R.string.no_network_connection),
                "txtDiaMsg" to app.getString(R.string.please_try_again_later_no_punctuation)),
                shown.map { app.resources.getResourceEntryName(it.id) to (it as? TextView)?.text.toString() })
        } finally {
            // the typed meeting may be kept in the process-wide meeting preferences
            MeetingPreferences.getInstance(app).clearAll()
        }
    }

    @Test
    fun joinLinkMovesOnToTheNameScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EngageMeetingActivity::class.java)
            .putExtra("meetingID", "123456")
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        idle()
        assertTrue(current(activity) is MeetingNameFragment)
    }
}
