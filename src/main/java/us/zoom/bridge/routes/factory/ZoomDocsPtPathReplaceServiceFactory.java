/*
 * Constructs the path-replace service nested statically in the imported docs fragment class on
 * every newInstance call, without creating the fragment or caching results.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.model.ServiceFactory;

public class ZoomDocsPtPathReplaceServiceFactory implements ServiceFactory<ZoomDocsPtFragment.ZoomDocsPathReplaceService> {
    @Override
    public ZoomDocsPtFragment.ZoomDocsPathReplaceService newInstance() {
        return new ZoomDocsPtFragment.ZoomDocsPathReplaceService();
    }
}
