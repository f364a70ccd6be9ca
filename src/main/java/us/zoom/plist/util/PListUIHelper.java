/*
 * Static helpers for the participant list: they sort users into StatusPListItem categories, split
 * those categories by device capacity, and decide visibility and invite state. classifyItem
 * buckets items into a map keyed by enum name. splitByCapacity then walks the enum values in
 * declaration order, filling the current list up to the capacity and spilling the rest into the
 * next list. getStatusOrdinal gives the category ordinal for a single item. It applies its checks
 * in a different order from classifyItem and uses the scene settings' display checks for host and
 * cohost. The remaining helpers answer single questions about one CmmUser or the current meeting
 * state.
 */
package us.zoom.plist.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfInstProvider;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.fragment.DialogFragmentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.plist.action.PListMoreActionSheet;
import us.zoom.plist.newplist.item.ParticipantItem;
import com.belrozo.videobox.plist.scene.ZmPListSceneHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class PListUIHelper {
    private static final String TAG = "ZmPListUIHelper";

    /**
     * 展示参会者列表侧边菜单面板
     *
     * @param activity         宿主
     * @param menuIteSceneType 菜单项归属的业务分场景
     */
    public static void showPanel(@NonNull ZMActivity activity, int menuIteSceneType) {
        // Only forwards the activity's fragment manager and scene type to the action sheet. The
        // activity must still have a usable fragment manager when this is called.
        PListMoreActionSheet.showWithLabel(activity.getSupportFragmentManager(), menuIteSceneType);
    }

    /**
     * 将元素按Key(participantId)的关系，设置到列表中
     *
     * @param item      将要加入列表的ParticipantItem
     * @param nestedMap HashMap(key:participant,value:ParticipantItem List)
     */
    public static void addToListByKey(@NonNull ParticipantItem item, @NonNull HashMap<Long, ArrayList<ParticipantItem>> nestedMap) {
        // Items are grouped by parent user id, and each group keeps insertion order. Example:
        // items with parents 7, 7 and 9 produce two keys, where key 7 holds two items in the order
        // they were added.
        long key = item.getParentUserId();
        ArrayList<ParticipantItem> itemList = nestedMap.get(key);
        if (itemList == null) {
            itemList = new ArrayList<>();
            nestedMap.put(key, itemList);
        }
        itemList.add(item);
    }

    public static int getStatusOrdinal(@NonNull ParticipantItem item) {
        CmmUser user = item.getCmmUser();
        IConfInst confInst = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInst();
        // When the item carries no user, the user is looked up by node id in the scene's
        // conference instance. The lookup can still yield null, which the overload handles.
        if (user == null) {
            user = confInst.getUserById(item.getNodeId());
        }
        return getStatusOrdinal(item.getNodeId(), user);
    }

    /**
     * The first matching check wins, in this order: myself, host, computer audio, raised hand,
     * cohost, interpreter, unmuted audio, and otherwise Others. A null user skips every user-based
     * check, so it yields Others unless it is myself or displayed as host.
     */
    public static int getStatusOrdinal(long userId, @Nullable CmmUser user) {
        if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isMyself(userId)) {
            return ZmPListSceneHelper.StatusPListItem.MySelf.ordinal();
        } else if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsHost(user)) {
            return ZmPListSceneHelper.StatusPListItem.Host.ordinal();
        } else if (user != null) {
            if (user.isSharingPureComputerAudio()) {
                return ZmPListSceneHelper.StatusPListItem.ComputerAudio.ordinal();
            } else if (user.getRaiseHandState()) {
                return ZmPListSceneHelper.StatusPListItem.RaisedHands.ordinal();
            } else if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsCohost(user)) {
                return ZmPListSceneHelper.StatusPListItem.Cohost.ordinal();
            } else if (user.isInterpreter()) {
                return ZmPListSceneHelper.StatusPListItem.Interpreter.ordinal();
            }
            ConfAppProtos.CmmAudioStatus audioStatusObj = user.getAudioStatusObj();
            // Counts as unmuted only when an audio status exists, its audio type is not 2 and it
            // is not muted. classifyItem uses the same test.
            if (audioStatusObj != null
                    && audioStatusObj.getAudiotype() != 2L
                    && !audioStatusObj.getIsMuted()) {
                return ZmPListSceneHelper.StatusPListItem.UnmuteAudio.ordinal();
            }
        }
        return ZmPListSceneHelper.StatusPListItem.Others.ordinal();
    }

    /**
     * 根据最大容量，分割列表元素
     */
    public static void splitByCapacity(@NonNull HashMap<String, List<ParticipantItem>> categorizedParticipants, @NonNull List<ParticipantItem> currentParticipants, @NonNull List<ParticipantItem> nextParticipants) {
        // Categories are visited in enum declaration order, so that order is the priority for what
        // lands in the current page.
        ZmPListSceneHelper.StatusPListItem[] entries = ZmPListSceneHelper.StatusPListItem.values();
        boolean overflow = false;
        for (ZmPListSceneHelper.StatusPListItem state : entries) {
            List<ParticipantItem> stateItemList = categorizedParticipants.get(state.name());
            if (stateItemList == null || stateItemList.isEmpty()) {
                continue;
            }

            // Once one category has overflowed, every later non-empty category goes entirely to
            // the next list, even if it would fit.
            if (overflow) {
                //push to next
                nextParticipants.addAll(stateItemList);
                continue;
            }

            int expectSum = stateItemList.size();
            // The count includes items already in currentParticipants before this call, so a
            // pre-filled list reduces the room left.
            int currentSum = currentParticipants.size();
            int budget = DeviceCapabilityUtils.getPListCapacity();
            // Reaching the capacity exactly is not overflow. Only exceeding it splits a category.
            if (currentSum + expectSum > budget) {
                overflow = true;
            }

            //1.push the whole sublist to current
            //2.push several to current, and several to next as a bottom overflow
            if (overflow) {
                // Example with a capacity of 10: category A has 4 items, so all 4 go to current;
                // category B then has 8, and 4 + 8 = 12 > 10, so 6 go to current and 2 go to next;
                // category C's items all go to next.
                int notOverflowSum = budget - currentSum;
                // The count is zero when current is exactly full, in which case the whole category
                // goes to next.
                if (notOverflowSum > 0) {
                    currentParticipants.addAll(stateItemList.subList(0, notOverflowSum));
                }
                if (notOverflowSum < stateItemList.size()) {
                    nextParticipants.addAll(stateItemList.subList(notOverflowSum, stateItemList.size()));
                }
            } else {
                currentParticipants.addAll(stateItemList);
            }
        }
    }

    /**
     * 对List元素分类
     */
    public static void classifyItem(int instType, @NonNull ParticipantItem item, @NonNull CmmUser cmmUser, @NonNull HashMap<String, List<ParticipantItem>> target, @Nullable IConfStatus confStatus) {
        List<ParticipantItem> sublist;
        // The first matching check wins, in this order: host, computer audio, interpreter, cohost,
        // raised hand, myself, then unmuted audio or Others. Each category list is created the
        // first time it is needed and stored under the enum name, which is the key splitByCapacity
        // reads.
        if (ConfHelper.isHostUser(instType, item.getNodeId())) {
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.Host;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else if (cmmUser.isSharingPureComputerAudio()) {
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.ComputerAudio;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else if (cmmUser.isInterpreter()) {
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.Interpreter;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else if (ConfHelper.isCohostUser(instType, item.getNodeId())) {
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.Cohost;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else if (cmmUser.getRaiseHandState()) {
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.RaisedHands;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else if (confStatus != null && confStatus.isMyself(item.getNodeId())) {
            //when I am host,the hypothesize branch is not reachable
            ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.MySelf;
            sublist = target.get(state.name());
            if (sublist == null) {
                sublist = new ArrayList<>();
                target.put(state.name(), sublist);
            }
            sublist.add(item);
        } else {
            //本地unmute的user
            ConfAppProtos.CmmAudioStatus audioStatusObj = cmmUser.getAudioStatusObj();
            // Chooses between the UnmuteAudio and Others lists. The item is added once, after the
            // choice, by the shared add below.
            if (audioStatusObj != null
                    && audioStatusObj.getAudiotype() != 2L
                    && !audioStatusObj.getIsMuted()) {
                ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.UnmuteAudio;
                sublist = target.get(state.name());
                if (sublist == null) {
                    sublist = new ArrayList<>();
                    target.put(state.name(), sublist);
                }
            } else {
                ZmPListSceneHelper.StatusPListItem state = ZmPListSceneHelper.StatusPListItem.Others;
                sublist = target.get(state.name());
                if (sublist == null) {
                    sublist = new ArrayList<>();
                    target.put(state.name(), sublist);
                }
            }
            sublist.add(item);
        }
    }

    /**
     * 判断此用户是否能看见
     */
    public static boolean isUserAllowed(@NonNull CmmUser cmmUser) {
        boolean allowed = true;
        // Only failover users are filtered. Other users are always allowed.
        if (cmmUser.isFailoverUser()) {
            boolean localInBO = ConfHelper.isMyselfInBO();
            boolean focusInBO = PListUIHelper.isInBOMeetingUser(cmmUser);
            // A failover user is allowed when it is on the same side of breakout as the local
            // user, or when failover users may be viewed. Example: if the local user is in BO and
            // the focus user is not, the result depends on canViewFailoverUsers.
            allowed = localInBO == focusInBO || ConfHelper.canViewFailoverUsers();
        }
        return allowed;
    }


    public static boolean isInBOMeetingUser(@NonNull CmmUser cmmUser) {
        boolean isInBOMeeting;
        ConfInstManager confInstMgr = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        // When new BO is enabled, membership comes from the meeting control's filter lookup, and a
        // return of 0 means in BO. Otherwise the user's own flag is used.
        if (confInstMgr.getConfStatus().isNewBOEnabled(confInstMgr.getActiveConfInstInfo())) {
            long tmp = ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).getUserByIdBeFilteredByEnterNewBO(confInstMgr.getActiveConfInstInfo(), cmmUser.getNodeId());
            isInBOMeeting = tmp == 0;
        } else {
            isInBOMeeting = cmmUser.isInBOMeeting();
        }
        return isInBOMeeting;
    }

    public static boolean isUserActive(@NonNull CmmUser cmmUser) {
        // A user counts as active only when outside the green room and not in silent mode.
        return !cmmUser.isInGreenRoom() && !cmmUser.inSilentMode();
    }

    @Nullable
    public static ConfAppProtos.RaiseHandTimeStampInfoProto getRaiseHandTimeStamp(long nodeId) {
        // The timestamp is looked up for the current conference instance type. The result may be
        // null, for example when no timestamp is recorded.
        return MeetingSdkManager.instance.getMeetingContainer().getUniversalUICtrl().getInviteProvider().getRaiseHandTimestamp(ConfInstProvider.getConfInstInfo(MeetingSdkManager.instance, ConfinstTypeProvider.getConfinstType(), 65535), nodeId);
    }

    public static boolean isInviteEnabled() {
        // The checks run in order, and the first match decides: invite restriction or Pbo, then
        // the sdk_no_invite preference outside GR, then the event-meeting availability, then the
        // default plist-invite setting. The last two results are negated.
        if (ConfFeatureHelper.isInviteRestricted() || PboHelper.isInPbo()) {
            return true;
        } else if (!GRMgr.getInstance().isInGR() && PreferenceUtil.readBooleanValue("sdk_no_invite", false)) {
            return true;
        } else if (ConfHelper.isZoomEvent()) {
            return !ConfAppProvider.getMeetingControl(MeetingSdkManager.INSTANCE).isInviteInZoomEventAvailable(MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo());
        } else {
            return !ZmPListMultiInstHelper.getInstance().getDefaultSettings().isPListInviteEnabled();
        }
    }

    public static void showBrandingChangeTip(@Nullable FragmentManager fragmentManager, boolean firstTimeTip) {
        // The dialog is shown only when firstTimeTip is false.
        if (firstTimeTip) {
            return;
        }
        DialogFragmentHelper.newInstance(R.string.zm_alert_session_branding_change_name_tag_result_message_832458).show(fragmentManager, DialogFragmentHelper.class.getName());
    }

    public static boolean isVirtualUserVisible(@Nullable CmmUser cmmUser, boolean showBOVirtualList) {
        // A null user is never visible. Otherwise the user is visible when the BO virtual list is
        // shown or the user is not virtual. A virtual user outside that list is visible only if it
        // is a virtual assistant.
        if (cmmUser == null) {
            return false;
        } else if (showBOVirtualList || !cmmUser.isVirtualUser()) {
            return true;
        }
        return cmmUser.isVirtualAssistantUser();
    }

}
