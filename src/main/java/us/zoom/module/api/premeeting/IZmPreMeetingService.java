package us.zoom.module.api.premeeting;

import us.zoom.bridge.template.IZmService;

/**
 * The pre-meeting module's service (schedule, calendar and upcoming meetings before joining).
 */
public interface IZmPreMeetingService extends IZmService {
}
