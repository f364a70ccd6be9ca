/*
 * Produces a new NewMeetingChatHelperImpl for every newInstance call; the factory is stateless and
 * keeps no reference to what it returns.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.conference.helper.NewMeetingChatHelperImpl;

import us.zoom.model.ServiceFactory;

public class NewMeetingChatHelperImplFactory implements ServiceFactory<NewMeetingChatHelperImpl> {
    @Override
    public NewMeetingChatHelperImpl newInstance() {
        return new NewMeetingChatHelperImpl();
    }
}
