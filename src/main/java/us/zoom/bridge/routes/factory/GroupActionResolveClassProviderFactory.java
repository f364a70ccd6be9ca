/*
 * Constructs the static nested GroupActionResolveClassProvider of GroupAction on each newInstance
 * call, needing no GroupAction instance and caching nothing.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.model.GroupAction;

public class GroupActionResolveClassProviderFactory implements ServiceFactory<GroupAction.GroupActionResolveClassProvider> {
    @Override
    public GroupAction.GroupActionResolveClassProvider newInstance() {
        return new GroupAction.GroupActionResolveClassProvider();
    }
}
