/*
 * Supplies ToolbarControllerHostImpl through the ServiceFactory contract, constructing a separate
 * instance each time newInstance is called.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.conference.service.ToolbarControllerHostImpl;

import us.zoom.model.ServiceFactory;

public class ToolbarControllerHostFactory implements ServiceFactory<ToolbarControllerHostImpl> {
    @Override
    public ToolbarControllerHostImpl newInstance() {
        return new ToolbarControllerHostImpl();
    }
}
