/*
 * Supplies the nested MentionGroupActionResolveClassProvider of MentionGroupAction through the
 * ServiceFactory contract; every newInstance call constructs a fresh provider instead of returning
 * a shared one.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import com.belrozo.videobox.ptapp.mm.MentionGroupAction;

public class MentionGroupActionProviderFactory implements ServiceFactory<MentionGroupAction.MentionGroupActionResolveClassProvider> {
    @Override
    public MentionGroupAction.MentionGroupActionResolveClassProvider newInstance() {
        return new MentionGroupAction.MentionGroupActionResolveClassProvider();
    }
}
