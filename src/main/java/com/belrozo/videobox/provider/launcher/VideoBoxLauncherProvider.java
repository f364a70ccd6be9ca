/*
 * After app init, pre-syncs a channel's basic info from launcher extras, reading the title as a
 * group id, the subtitle as a group name and the url as a room flag. It acts only when the
 * messenger exists, its notification-jump optimization is enabled and the id is a conference-chat
 * JID. The sync runs at most once per provider instance.
 */
package com.belrozo.videobox.provider.launcher;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.ILauncherService;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerChatHelper;

@ZmRoute(path = "/exportApi/service/zmLauncherService")
public class VideoBoxLauncherProvider implements ILauncherService {

    /**
     * Guards the single sync per instance; it is set before the build and the sync, so if either
     * throws, the sync is not retried.
     */
    private boolean mCalled = false;

    @Override
    public void onDoExtraAfterAppInited(LauncherExtras extras) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null && zoomMessenger.isMobileNotificationJumpOptimizationEnabled()) {
            String groupId = extras.getTitle();
            String groupName = extras.getSubtitle();
            String channelOption = extras.getUrl();
            if (!StringUtils.isEmptyOrNull(groupId) && MessengerChatHelper.isConferenceChatJid(groupId)) {
                if (StringUtils.isEmptyOrNull(groupName)) {
                    groupName = AppContextHelper.getString(R.string.mm_session_default_group_name_654387);
                }

                // Logged on every qualifying call, even after the sync has already run.
                LogHelper.info("VideoBoxLauncherProvider", "groupName[" + groupName + "], groupId[" + groupId + "], channelOption[" + channelOption + "]");

                if (!mCalled) {
                    long roomFlag = 0;
                    try {
                        if (channelOption != null) {
                            // For example, "12" gives 12; a null option skips parsing and keeps 0.
                            roomFlag = Long.parseLong(channelOption);
                        }
                    } catch (Exception ignored) {
                        // keeps 0 when the option is not a number
                    }
                    mCalled = true;
                    IMProtos.BasicGroupInfo info = IMProtos.BasicGroupInfo.newBuilder()
                            .setGroupId(groupId)
                            .setGroupName(groupName)
                            .setRoomFlag(roomFlag).build();
                    zoomMessenger.syncChannelInfoToLocalQuickly(info);
                }
            }
        }
    }
}
