/*
 * Creates the path-replace service declared as a static nested class of
 * ZmNewSettingMeetingDialogFragment; every newInstance call returns a new service object, and no
 * dialog fragment is built or needed for it.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.fragment.tablet.settings.ZmNewSettingMeetingDialogFragment;

import us.zoom.model.ServiceFactory;

public class ZmNewSettingMeetingDialogPathReplaceServiceFactory implements ServiceFactory<ZmNewSettingMeetingDialogFragment.ZmNewSettingMeetingDialogPathReplaceService> {
    @Override
    public ZmNewSettingMeetingDialogFragment.ZmNewSettingMeetingDialogPathReplaceService newInstance() {
        return new ZmNewSettingMeetingDialogFragment.ZmNewSettingMeetingDialogPathReplaceService();
    }
}
