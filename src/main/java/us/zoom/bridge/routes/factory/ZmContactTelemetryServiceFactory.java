/*
 * Supplies ZmContactTelemetryServiceImpl through the ServiceFactory contract, constructing a
 * separate instance each time newInstance is called.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.ZmContactTelemetryServiceImpl;

import us.zoom.model.ServiceFactory;

public class ZmContactTelemetryServiceFactory implements ServiceFactory<ZmContactTelemetryServiceImpl> {
    @Override
    public ZmContactTelemetryServiceImpl newInstance() {
        return new ZmContactTelemetryServiceImpl();
    }
}
