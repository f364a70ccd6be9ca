/*
 * Supplies what MsgContextNav asks its subclasses for: IMThreadsFragment as the class name of the
 * screen to open, and the messenger instance from ZmMessengerModule. The nullable activity and
 * anchor info go straight to the base constructor.
 */
package us.zoom.zimmsg.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.MsgContextNav;

/**
 * classname: IMThreadsFragmentNavigator
 */
public class IMThreadsFragmentNavigator extends MsgContextNav {

    public IMThreadsFragmentNavigator(@Nullable ZMActivity activity, @Nullable MMContentMessageAnchorInfo anchorInfo) {
        super(activity, anchorInfo);
    }

    @NonNull
    @Override
    public String getTargetClassName() {
        return IMThreadsFragment.class.getName();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }
}
