/*
 * Each newInstance call constructs a new MsgBodyCodingProvider; the factory itself has no fields
 * or shared state.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.provider.MsgBodyCodingProvider;

public class MsgBodyCodingProviderFactory implements ServiceFactory<MsgBodyCodingProvider> {
    @Override
    public MsgBodyCodingProvider newInstance() {
        return new MsgBodyCodingProvider();
    }
}
