/*
 * Checks the classifier from the factory's shared instance by ID length: six digits give the
 * short-ID mode, nine EngageMeeting(true), eleven EngageMeeting(false), and seven, twelve or null
 * give no meeting.
 */
package app.clm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Join by ID: the entered ID's length decides how the meeting is joined. */
@RunWith(RobolectricTestRunner.class)
public class MeetingIdClassifierTest {

    private final MeetingIdClassifier classifier = MeetingIdClassifierFactory.getInstance().createClassifier();

    @Test
    public void idLengthDecidesTheMeetingMode() {
        // Object modes are compared by identity, EngageMeeting by equals on its flag.
        assertSame(MeetingMode.ShortMeetingId.INSTANCE, classifier.resolveMode("123456"));
        assertEquals(new MeetingMode.EngageMeeting(true), classifier.resolveMode("123456789"));
        assertEquals(new MeetingMode.EngageMeeting(false), classifier.resolveMode("12345678901"));
        assertSame(MeetingMode.NoMeeting.INSTANCE, classifier.resolveMode("1234567"));
        assertSame(MeetingMode.NoMeeting.INSTANCE, classifier.resolveMode("123456789012"));
        assertSame(MeetingMode.NoMeeting.INSTANCE, classifier.resolveMode(null));
    }
}
