/*
 * Creates a channel from the selected contacts, but only when this action was built with an
 * MMSelectForChannelParam that carries a non-empty group name. The channel options in that
 * parameter object are packed into one long flag value. The chosen contacts are split into member
 * jids and email-only invitees, and the member count is checked against the messenger's limit
 * before makeGroup is called. On success the request id is stored in makeGroupReqId and a waiting
 * dialog is shown. Otherwise an error is shown.
 */
package us.zoom.zimmsg.contacts.select.biz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.contacts.select.param.MMSelectForChannelParam;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatEventTrackingUtils;

public class MakeChannelGroupAction extends SelectContactsGroupAction {
    private static final String LOG_TAG = "MMSCChannelAction";

    /**
     * Set only when the constructor's params is an MMSelectForChannelParam. While it is null,
     * startChatOrMakeGroup does nothing.
     */
    @Nullable
    private MMSelectForChannelParam channelParam;

    public MakeChannelGroupAction(@NonNull SelectContactsCallback callback, @Nullable SelectContactsParamter params) {
        super(callback, params);
        if (params instanceof MMSelectForChannelParam) {
            this.channelParam = (MMSelectForChannelParam) params;
        }
    }

    /**
     * sesstionList and groupName are not read here. The channel name comes from
     * channelParam.createGroupName, and nothing happens when that name is null or empty.
     */
    @Override
    public void startChatOrMakeGroup(@Nullable List<String> sesstionList, @NonNull ArrayList<ZmBuddyMetaInfo> buddyMetaInfoList, @Nullable String groupName) {
        if(channelParam != null){
            String name = channelParam.createGroupName;
            if(!StringUtils.isEmptyOrNull(name)){
                ArrayList<String> notesInviteList = new ArrayList<>();
                boolean isAcceptedNoSession = channelParam.isAcceptNoSestion;
                ZoomMessenger zoomMsgr = ZmMessengerModule.getInstance().getZoomMessenger();
                if (zoomMsgr == null) {
                    return;
                }
                if (!zoomMsgr.isConnectionGood()) {
                    showDisconnectedError();
                    return;
                }
                // Flags are built by adding distinct powers of two, and each bit is added at most
                // once per call, so the sum equals a bitwise OR. For example, accept-no-session
                // with no other options gives (1<<1)+(1<<3) = 2+8 = 10. It becomes 1034 if
                // external users may not add external users.
                long extendFlag;
                if (isAcceptedNoSession) {
                    extendFlag = (0x0001 << 1) + (0x0001 << 3);
                } else {
                    extendFlag = ((0x0001 << 3));
                }
                boolean onlySameOrg = channelParam.isOnlySameOrganization;
                if(!channelParam.isExternalUsersCanAddExternalUsers){
                    extendFlag += 0x0001 << 10;
                }
                if(onlySameOrg){
                    extendFlag += (0x0001 << 2);
                }
                if(channelParam.isOnlyAdminCanAddMembers){
                    extendFlag += (0x0001 << 21);
                }
                if(channelParam.isOnlyAdminCanAddExternalUsers){
                    extendFlag += (0x0001 << 22);
                }
                if(channelParam.isPostByAdmin){
                    extendFlag += (0x0001 << 8);
                }
                if(channelParam.isAllowEveryoneToReply){
                    // From here on the shift uses a long literal. An int 1<<46 would wrap to
                    // 1<<14, because int shift distances are taken mod 32, and an int 1<<31 would
                    // be negative.
                    extendFlag += (0x0001L << 46);
                }
                // At most one of these two bits is set, and "disabled" wins over "restricted to
                // admins".
                if(channelParam.isAtAllDisabled){
                    extendFlag += (0x0001L << 31);
                } else if(channelParam.isAtAllRestrictedToAdmins){
                    extendFlag += (0x0001L << 30);
                }
                // Values of whoCanAddAppInChat other than 2 and 1 add no bit.
                if(channelParam.whoCanAddAppInChat == 2){
                    extendFlag += (0x0001L << 33);
                } else if(channelParam.whoCanAddAppInChat == 1){
                    extendFlag += (0x0001L << 56);
                }
                if(channelParam.isAccessHistory){
                    extendFlag += (0x0001L << 5);
                }
                String classificationId = channelParam.classificationId;

                List<String> buddies = new ArrayList<>();
                // Null entries are skipped, and entries with an empty jid are logged and skipped.
                // Extended email contacts are invited by account email, and all others join by
                // jid.
                if (!CollectionUtils.isEmpty(buddyMetaInfoList)) {
                    for (int i = 0; i < buddyMetaInfoList.size(); i++) {
                        ZmBuddyMetaInfo item = buddyMetaInfoList.get(i);
                        if (item != null) {
                            String buddyJid = item.getJid();
                            if (StringUtils.isEmptyOrNull(buddyJid)) {
                                LogHelper.info(LOG_TAG, "makeGroup, selected item has no jid. name=%s", item.getScreenName());
                                continue;
                            }
                            if (item.ismIsExtendEmailContact()) {
                                notesInviteList.add(item.getAccountEmail());
                            } else {
                                buddies.add(buddyJid);
                            }
                        }
                    }
                }
                LogHelper.info(LOG_TAG, MessageFormatUtil.concat("buddies size:", buddies));
                // Only jid members count toward the limit; email invitees do not. The limit is
                // queried with the same accept-no-session setting that was used for the flags.
                int groupLimitCount = zoomMsgr.getGroupLimitCount(isAcceptedNoSession);
                if (buddies.size() > groupLimitCount) {
                    showMakeGroupError(40, 0);
                    return;
                }

                PTAppProtos.MakeGroupResult makeGroup = zoomMsgr.makeGroup(buddies, name, extendFlag, null, null, notesInviteList, classificationId);
                // A null result falls back to error code 1. The error is shown together with the
                // messenger's group invite limit.
                if(makeGroup != null && makeGroup.getResult()){
                    this.makeGroupReqId = makeGroup.getReqID();
                    showWaitingDialog();
                    ChatEventTrackingUtils.sendDualModeEvent(ZmMessengerModule.getInstance(), channelParam.isAtAllDisabled, channelParam.isAtAllRestrictedToAdmins);
                }else{
                    LogHelper.info(LOG_TAG, "makeGroup, selected item has no jid. groupName=%s", name);
                    showMakeGroupError(makeGroup != null ? AvatarUtils.toErrorCode(makeGroup.getError()) : 1, zoomMsgr.getGroupInviteLimit());
                }

            }
        }

    }
}
