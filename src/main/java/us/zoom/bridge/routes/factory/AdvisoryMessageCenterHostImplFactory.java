/*
 * Gives the ServiceFactory contract for AdvisoryMessageCenterHostImpl: newInstance builds a new
 * object with the no-argument constructor on each call, sharing no state.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.conference.service.AdvisoryMessageCenterHostImpl;

import us.zoom.model.ServiceFactory;

public class AdvisoryMessageCenterHostImplFactory implements ServiceFactory<AdvisoryMessageCenterHostImpl> {
    @Override
    public AdvisoryMessageCenterHostImpl newInstance() {
        return new AdvisoryMessageCenterHostImpl();
    }
}
