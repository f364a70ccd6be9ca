/*
 * Produces a fresh ZmMeetChatServiceImpl for every newInstance call; the factory has no fields or
 * cache.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmeetingmsg.ZmMeetChatServiceImpl;

public class ZmMeetChatServiceImplFactory implements ServiceFactory<ZmMeetChatServiceImpl> {
    @Override
    public ZmMeetChatServiceImpl newInstance() {
        return new ZmMeetChatServiceImpl();
    }
}
