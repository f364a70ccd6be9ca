/*
 * Creates a separate BridgeMMNewChatOptionHelper for each newInstance call via its no-argument
 * constructor, so callers never share one helper.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.util.BridgeMMNewChatOptionHelper;

import us.zoom.model.ServiceFactory;

public class BridgeMMNewChatOptionHelperFactory implements ServiceFactory<BridgeMMNewChatOptionHelper> {
    @Override
    public BridgeMMNewChatOptionHelper newInstance() {
        return new BridgeMMNewChatOptionHelper();
    }
}
