/*
 * Builds a new ZmMeetingServiceImpl whenever newInstance is called, so repeated calls yield
 * distinct, unshared service objects.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.conference.service.ZmMeetingServiceImpl;

import us.zoom.model.ServiceFactory;

public class ZmMeetingServiceImplFactory implements ServiceFactory<ZmMeetingServiceImpl> {
    @Override
    public ZmMeetingServiceImpl newInstance() {
        return new ZmMeetingServiceImpl();
    }
}
