/*
 * Each newInstance call returns a newly constructed CustomActionModeProvider; the factory keeps no
 * fields, so the instances are independent.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.richtext.CustomActionModeProvider;

public class CustomActionModeProviderFactory implements ServiceFactory<CustomActionModeProvider> {
    @Override
    public CustomActionModeProvider newInstance() {
        return new CustomActionModeProvider();
    }
}
