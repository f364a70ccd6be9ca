/*
 * Builds the static nested path-replace service of PhoneCallFragment; every newInstance call
 * returns a new object, and no PhoneCallFragment instance is required.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.view.sip.PhoneCallFragment;

import us.zoom.model.ServiceFactory;

public class PhoneCallPathReplaceServiceFactory implements ServiceFactory<PhoneCallFragment.PhoneCallPathReplaceService> {
    @Override
    public PhoneCallFragment.PhoneCallPathReplaceService newInstance() {
        return new PhoneCallFragment.PhoneCallPathReplaceService();
    }
}
