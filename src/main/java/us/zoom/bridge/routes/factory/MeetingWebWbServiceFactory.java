/*
 * Supplies MeetingWebWbServiceImpl through the ServiceFactory contract, building a new instance on
 * every newInstance call.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.webwb.module.MeetingWebWbServiceImpl;

import us.zoom.model.ServiceFactory;

public class MeetingWebWbServiceFactory implements ServiceFactory<MeetingWebWbServiceImpl> {
    @Override
    public MeetingWebWbServiceImpl newInstance() {
        return new MeetingWebWbServiceImpl();
    }
}
