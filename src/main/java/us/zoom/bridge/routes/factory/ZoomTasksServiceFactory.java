/*
 * Returns a new tasks service, a static nested class of ZmTasksFragment, from each newInstance
 * call, and nothing is cached.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zoomtasks.ui.ZmTasksFragment;

public class ZoomTasksServiceFactory implements ServiceFactory<ZmTasksFragment.ZoomTasksService> {
    @Override
    public ZmTasksFragment.ZoomTasksService newInstance() {
        return new ZmTasksFragment.ZoomTasksService();
    }
}
