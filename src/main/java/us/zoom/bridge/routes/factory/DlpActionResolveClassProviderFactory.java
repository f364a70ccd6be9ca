/*
 * Builds the static nested DlpActionResolveClassProvider of DlpAction afresh on each newInstance
 * call, so no outer DlpAction object is needed.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.model.DlpAction;

public class DlpActionResolveClassProviderFactory implements ServiceFactory<DlpAction.DlpActionResolveClassProvider> {
    @Override
    public DlpAction.DlpActionResolveClassProvider newInstance() {
        return new DlpAction.DlpActionResolveClassProvider();
    }
}
