/*
 * Creates a new ZmImOnlineFileViewerServiceImpl on each newInstance call via its no-argument
 * constructor; this stateless factory never reuses a previous instance.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.view.mm.onlinefileviewer.ZmImOnlineFileViewerServiceImpl;

public class ZmImOnlineFileViewerServiceImplFactory implements ServiceFactory<ZmImOnlineFileViewerServiceImpl> {
    @Override
    public ZmImOnlineFileViewerServiceImpl newInstance() {
        return new ZmImOnlineFileViewerServiceImpl();
    }
}
