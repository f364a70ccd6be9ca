package app.ui.wrappers

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.StandInServer
import app.meetings.injection.PostMeetingBehavior
import app.viewmodel.binding.ExperienceRatingViewModel
import com.velmeria.myveeva.mvde.ui.engageMeeting.EngageMeetingActivity
import com.velmeria.myveeva.shared.MyVelmeriaApplication
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rating a meeting: during the meeting the questionnaire is fetched from the stand-in (as ZoomMeetingPresenter
 * does) and the leave sets the post-meeting behavior; when the meeting entry screen opens again the rating sheet opens
 * with the server's question, and a five-star submit posts the answer for the attendee and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ExperienceRatingFragmentTest {
    private val server = StandInServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aRatedMeetingPostsTheAnswerForTheAttendee() {
        val app = ApplicationProvider.getApplicationContext<MyVelmeriaApplication>()
        server.select(app)
        // The meeting, joined from the entry screen: its questionnaire fetched (as ZoomMeetingPresenter does once the
        // meeting runs), its attendee and number kept, and the leave's behavior set.
        val joined = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup()
        val meeting = ViewModelProvider(joined.get())[ExperienceRatingViewModel::class.java]
        meeting.experienceRatingRepository.fetchExperienceQuestionnaire("8000000110")
        assertTrue(StandInServer.awaitMain { meeting.experienceRatingRepository.ratingInfo != null })
        meeting.currentMeetingRepository.subtitle = "attendee-7"
        meeting.currentMeetingRepository.title = "8000000110"
        PostMeetingBehavior.behavior = PostMeetingBehavior.ConditionalBehavior
        joined.pause().stop()

        // After the meeting the entry screen opens again and the rating sheet follows after its short wait.
        val activity = Robolectric.buildActivity(EngageMeetingActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ExperienceRatingViewModel::class.java]
        assertTrue(StandInServer.awaitMain { activity.supportFragmentManager.findFragmentByTag(ExperienceRatingFragment.TAG) != null })
        val sheet = activity.supportFragmentManager.findFragmentByTag(ExperienceRatingFragment.TAG) as ExperienceRatingFragment
        assertTrue(sheet.isAdded)
        assertEquals("How was this meeting?", viewModel.questionState.value)

        // Five stars, then the sheet's submit.
        viewModel.onRatingSelected(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("What did you like?", viewModel.selectedFeedbackTitle)
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            ExperienceRatingFragment::class.java.getDeclaredMethod("onSubmit").apply { isAccessible = true }.invoke(sheet)
            assertTrue(StandInServer.awaitMain { log.toString().contains("POST /api/v1/hcp/attendees/attendee-7/answers -> 200") })
        } finally {
            System.setOut(out)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ExperienceRatingFragment.TAG) == null)
    }
}
