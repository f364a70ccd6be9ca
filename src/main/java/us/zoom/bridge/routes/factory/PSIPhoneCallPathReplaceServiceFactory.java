/*
 * Creates the static nested path-replace service of PSIPhoneCallFragment; newInstance constructs
 * it anew on each call, needing no fragment instance and caching nothing.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.view.sip.PSIPhoneCallFragment;

import us.zoom.model.ServiceFactory;

public class PSIPhoneCallPathReplaceServiceFactory implements ServiceFactory<PSIPhoneCallFragment.PSIPhoneCallPathReplaceService> {
    @Override
    public PSIPhoneCallFragment.PSIPhoneCallPathReplaceService newInstance() {
        return new PSIPhoneCallFragment.PSIPhoneCallPathReplaceService();
    }
}
