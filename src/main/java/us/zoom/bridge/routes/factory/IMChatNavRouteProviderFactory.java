/*
 * Makes a new IMChatNavRouteProvider whenever newInstance is called, using the no-argument
 * constructor and keeping no reference to it.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zimmsg.navigation2.provider.IMChatNavRouteProvider;

public class IMChatNavRouteProviderFactory implements ServiceFactory<IMChatNavRouteProvider> {
    @Override
    public IMChatNavRouteProvider newInstance() {
        return new IMChatNavRouteProvider();
    }
}
