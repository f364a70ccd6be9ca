/*
 * Builds a new ZmContactsServiceImpl each time newInstance is called; the factory holds no state.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.ZmContactsServiceImpl;

import us.zoom.model.ServiceFactory;

public class ZmContactsServiceImplFactory implements ServiceFactory<ZmContactsServiceImpl> {
    @Override
    public ZmContactsServiceImpl newInstance() {
        return new ZmContactsServiceImpl();
    }
}
