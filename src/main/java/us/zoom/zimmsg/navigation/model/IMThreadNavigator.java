/*
 * Opens a message thread from a host fragment, picking the screen by device type. On a tablet it
 * hands the inherited anchor info to TabletThreadDialogNavigator, which shows the thread as a
 * dialog. On a phone it builds an anchor bundle and opens IMThreadsFragment in a separate activity
 * through SimpleActivity, passing the request code along.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.navigation.thread.MsgContextFragNav;

public class IMThreadNavigator extends MsgContextFragNav {

    public IMThreadNavigator(@Nullable Fragment fragment, @Nullable MMContentMessageAnchorInfo threadPinnedInfo, boolean showFromChat, int requestCode) {
        super(fragment, threadPinnedInfo, showFromChat, requestCode);
    }

    @Override
    public void prepareNavigation() {
        // Both inherited fields are nullable, so without a host fragment or an anchor nothing
        // happens.
        if (fragment == null || anchorInfo == null) {
            return;
        }
        // 平板
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getContext())) {
            // getParentFragmentManager throws when the fragment is not attached. On this branch
            // the null-bundle check is done inside the tablet navigator rather than here.
            new TabletThreadDialogNavigator(fragment.getParentFragmentManager(), anchorInfo, showFromChat, requestCode).prepareNavigation();
        } else {
            // 手机
            Bundle bundle = NavigationHelper.buildAnchorBundle(ZmMessengerModule.getMessenger(), anchorInfo);
            // A null bundle means no anchor arguments could be built, so no activity is started.
            if (bundle == null) {
                return;
            }
            SimpleActivity.show(fragment, IMThreadsFragment.class.getName(), bundle, requestCode);
        }
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }
}
