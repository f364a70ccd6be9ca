/*
 * Returns a fresh instance of the path-replace service nested statically in PhonePBXTabFragment on
 * every newInstance call, without creating the fragment or caching results.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.view.sip.PhonePBXTabFragment;

import us.zoom.model.ServiceFactory;

public class PhonePBXTabPathReplaceServiceFactory implements ServiceFactory<PhonePBXTabFragment.PhonePBXTabPathReplaceService> {
    @Override
    public PhonePBXTabFragment.PhonePBXTabPathReplaceService newInstance() {
        return new PhonePBXTabFragment.PhonePBXTabPathReplaceService();
    }
}
