/*
 * Constructs the static nested resolve-class provider of PinMsgAction on each newInstance call, so
 * every caller gets its own provider object.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.model.PinMsgAction;

public class PinMsgActionResolveClassProviderFactory implements ServiceFactory<PinMsgAction.PinMsgActionResolveClassProvider> {
    @Override
    public PinMsgAction.PinMsgActionResolveClassProvider newInstance() {
        return new PinMsgAction.PinMsgActionResolveClassProvider();
    }
}
