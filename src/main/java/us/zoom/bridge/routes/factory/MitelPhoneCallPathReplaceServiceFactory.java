/*
 * Creates the path-replace service nested statically inside the imported phone call fragment class
 * from the sip package; every newInstance call yields a new, independent object.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.view.sip.mitel.MitelPhoneCallFragment;

import us.zoom.model.ServiceFactory;

public class MitelPhoneCallPathReplaceServiceFactory implements ServiceFactory<MitelPhoneCallFragment.MitelPhoneCallPathReplaceService> {
    @Override
    public MitelPhoneCallFragment.MitelPhoneCallPathReplaceService newInstance() {
        return new MitelPhoneCallFragment.MitelPhoneCallPathReplaceService();
    }
}
