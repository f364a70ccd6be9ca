/*
 * Produces ContextServiceImpl for the ServiceFactory interface, calling its no-argument
 * constructor anew whenever newInstance runs.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.ContextServiceImpl;

import us.zoom.model.ServiceFactory;

public class ContextServiceImplFactory implements ServiceFactory<ContextServiceImpl> {
    @Override
    public ContextServiceImpl newInstance() {
        return new ContextServiceImpl();
    }
}
