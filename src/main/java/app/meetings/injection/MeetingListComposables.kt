/*
 * Holds replaceable composable lambdas, one for each fixed meeting-list state. Callers can render
 * or reassign any of them.
 */
package app.meetings.injection

import androidx.compose.runtime.Composable
import app.datetime.ResourceProvider
import com.velmeria.engage.R

internal object MeetingListComposables {

    // Renders nothing
    var blankLambda: @Composable () -> Unit = {}

    /**
     * The strings are looked up through ResourceProvider each time this lambda composes.
     */
    var noPreviousMeetingsLambda: @Composable () -> Unit = {
        MeetingsEmptyState(ResourceProvider.getString(R.string.no_previous_meetings), ResourceProvider.getString(R.string.find_previous_meetings))
    }

    // Renders nothing
    var placeholderLambda: @Composable () -> Unit = {}

    /**
     * Renders an upcoming list with no meetings, passing false and then true as its flags.
     */
    var previewLambda: @Composable () -> Unit = {
        UpcomingMeetingList(emptyList(), false, true)
    }

    var emptyMeetingListLambda: @Composable () -> Unit = {
        PreviousMeetingList(emptyList())
    }

    /**
     * Same empty previous list as above, with the extra argument set to true.
     */
    var emptyMeetingListLoadingLambda: @Composable () -> Unit = {
        PreviousMeetingList(emptyList(), true)
    }
}
