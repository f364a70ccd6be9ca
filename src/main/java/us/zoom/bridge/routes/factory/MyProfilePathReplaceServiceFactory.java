/*
 * Builds the path-replace service declared as a static nested class of MyProfileFragment, making a
 * new object on every newInstance call and caching none.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.fragment.MyProfileFragment;

import us.zoom.model.ServiceFactory;

public class MyProfilePathReplaceServiceFactory implements ServiceFactory<MyProfileFragment.MyProfilePathReplaceService> {
    @Override
    public MyProfileFragment.MyProfilePathReplaceService newInstance() {
        return new MyProfileFragment.MyProfilePathReplaceService();
    }
}
