package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.velmeria.engage.R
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
 * J31, join a meeting by ID or link (the app side): typing a meeting ID enables the join button and
 * an ID of no known length is refused; a join link's meeting ID moves on to the name screen.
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
    fun joinLinkMovesOnToTheNameScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EngageMeetingActivity::class.java)
            .putExtra("meetingID", "123456")
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java, intent).setup().get()
        idle()
        assertTrue(current(activity) is MeetingNameFragment)
    }
}
