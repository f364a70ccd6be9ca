/*
 * Returns a freshly constructed ZmIMChatServiceImpl from every newInstance call, using the
 * no-argument constructor.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zimmsg.module.ZmIMChatServiceImpl;

public class ZmIMChatServiceImplFactory implements ServiceFactory<ZmIMChatServiceImpl> {
    @Override
    public ZmIMChatServiceImpl newInstance() {
        return new ZmIMChatServiceImpl();
    }
}
