/*
 * Shows a message thread as a dialog on tablets. The constructor stores a fragment manager, an
 * anchor, a show-from-chat flag and a request code. prepareNavigation then builds the anchor
 * bundle through NavigationHelper, adds the request code and flag to it, and shows an
 * IMThreadsDialogFragment under its class-name tag. IMThreadNavigator creates one of these when
 * the device is a tablet.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.zimmsg.chats.tablet.IMThreadsDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;

/**
 * run on Tablet
 */
public class TabletThreadDialogNavigator implements MessengerHost {
    private final int requestCode;
    @Nullable
    private final FragmentManager fragmentManager;
    @NonNull
    private final MMContentMessageAnchorInfo anchorInfo;
    private final boolean showFromChat;

    public TabletThreadDialogNavigator(@Nullable FragmentManager fragmentManager,
                                       @NonNull MMContentMessageAnchorInfo anchorInfo, boolean showFromChat, int requestCode) {
        this.fragmentManager = fragmentManager;
        this.anchorInfo = anchorInfo;
        this.showFromChat = showFromChat;
        this.requestCode = requestCode;
    }

    // 导航到一个 IMThreadsDialogFragment
    @Override
    public void prepareNavigation() {
        IMThreadsDialogFragment dialogFragment = new IMThreadsDialogFragment();
        // The tag checked here is the dialog's class name, the same tag showNow uses below. When
        // shouldShow returns false, nothing is shown.
        if (BaseDialogFragment.shouldShow(fragmentManager, IMThreadsDialogFragment.class.getName(), null)) {
            // 配置参数
            Bundle bundle = NavigationHelper.buildAnchorBundle(ZmMessengerModule.getMessenger(), anchorInfo);
            // Without an anchor bundle the dialog is never shown.
            if (bundle == null) {
                return;
            }
            // Both values are written into the anchor bundle under these fixed string keys, so
            // renaming a key changes what the dialog finds in its arguments.
            bundle.putInt("fragment_result_request_code", requestCode);
            bundle.putBoolean("show_from_chat", showFromChat);
            // Arguments are set before the show because showNow executes the fragment transaction
            // immediately instead of scheduling it.
            dialogFragment.setArguments(bundle);
            // 开始导航
            dialogFragment.showNow(fragmentManager, IMThreadsDialogFragment.class.getName());
        }
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInst() {
        return ZmMessengerModule.getMessenger();
    }
}
