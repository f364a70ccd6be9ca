/*
 * Builds a new ZmZappInternalPtServiceImpl whenever newInstance runs, through the no-argument
 * constructor, with no stored instance.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zapp.ZmZappInternalPtServiceImpl;

public class ZmZappInternalPtServiceImplFactory implements ServiceFactory<ZmZappInternalPtServiceImpl> {
    @Override
    public ZmZappInternalPtServiceImpl newInstance() {
        return new ZmZappInternalPtServiceImpl();
    }
}
