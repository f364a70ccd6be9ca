package com.velmeria.myveeva.mvde.ui.meetings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J33, a remote CLM session by PIN, without the server: with no client config the environment
 * names no remote CLM web player, so the session screen reports the network problem and its
 * close leads back to the meeting entry screen.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCLMActivityTest {

    @Test
    fun withoutAPlayerHostTheSessionLeadsBackToMeetingEntry() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RemoteCLMActivity::class.java)
        RemoteCLMActivity.putPinExtra(intent, "246810")
        val activity = Robolectric.buildActivity(RemoteCLMActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("246810", activity.viewModel.pin)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.networkProblem), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EngageMeetingActivity::class.java.name, next.component?.className)
    }
}
