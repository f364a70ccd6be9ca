/*
 * Static lookups that fetch pre-meeting collaborators through ServiceLocator: the calendar
 * service's cached event bytes, and the pre-meeting module from the concrete
 * ZmPreMeetingServiceImpl; both return null when the lookup fails.
 */
package us.zoom.premeeting;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.premeeting.IZmPreMeetingService;
import us.zoom.module.api.zcalendar.IZCalendarService;

public class PreMeetingHelper {

    @Nullable
    public static byte[] getCachedCalendarEvents() {
        IZCalendarService calendarService = ServiceLocator.getService(IZCalendarService.class);
        if (calendarService != null) {
            return calendarService.getCachedEvents();
        }
        return null;
    }

    @Nullable
    public static PreMeetingModule getPreMeetingModule2() {
        IZmPreMeetingService service = ServiceLocator.getService(IZmPreMeetingService.class);
        // instanceof is also false for null, so a missing service and any other implementation are
        // both logged and yield null.
        if (!(service instanceof ZmPreMeetingServiceImpl)) {
            ErrorReporter.logNullPointer("getPreMeetingModule");
            return null;
        }
        return ((ZmPreMeetingServiceImpl) service).getPreMeetingModule();
    }
}
