/*
 * Plugs the shared online file viewer fragment into this messenger module by returning its chat
 * options, messenger instance and navigation component from module-level accessors.
 */
package us.zoom.zimmsg.view.mm;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ChatOptionHolder;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.msgapp.model.ChatOption;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.onlinefileviewer.ZmOnlineFileViewerFragment;

public class IMOnlineFileViewerFragment extends ZmOnlineFileViewerFragment {

    @Override
    @NonNull
    public ChatOption getChatOption() {
        return ChatOptionHolder.getChatOption();
    }

    @Override
    @NonNull
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }

    @Override
    @NonNull
    public NavigationComponent getNavContext() {
        return NavigationImpl.getInstance();
    }

}
