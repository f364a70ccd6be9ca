/*
 * Orders main participant list items by a fixed chain of rules that reads only each item's
 * ComparablePItemFields. The static updaters must run before sorting: updateParticipantItems fills
 * each item's fields from the conference instance of the current scene, and updateUserItems does
 * the same for UserItem entries. toSortFieldsJson dumps those fields as JSON. compare keeps
 * breakout sub-items next to their parent, then walks the rules from audio type and online state
 * down to screen name and returns at the first rule that tells the two apart.
 */
package us.zoom.plist.newplist.comparetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfUserChecker;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.plist.newplist.item.BaseUserItem;
import us.zoom.plist.newplist.item.ParticipantItem;
import us.zoom.plist.newplist.item.UserItem;

/**
 * Participants list specified order comparator class
 */
public class  PItemOrderComparator implements Comparator<BaseUserItem> {

    @NonNull
    Collator collator;
    /**
     * Read once in the constructor; decides whether raise-hand ranks as rule 3 or rule 9 in
     * compare.
     */
    private boolean supportRaiseHandQueue;

    /**
     * 对列表中的人员数据进行更新
     * 这里只应当进行轻量的数据修改，比如获取新的人员排序用数据
     */
    public static void updateUserItems(@NonNull List<BaseUserItem> list) {
        if (CollectionUtils.isEmpty(list)) return;
        for(BaseUserItem item : list) {
            // Only UserItem entries are refreshed; other items keep their fields unchanged.
            if (!(item instanceof UserItem)) {
                continue;
            }
            UserItem ui = (UserItem) item;
            ComparablePItemFields comp = ui.getComparator();
            CmmUser user = ui.getUser();
            comp.updateFromUser(user);
            // These lookups pass conference instance type 1 for every item.
            comp.setDisplayAsHost(ConfHelper.isDisplayAsHost(1, ui.getUserNodeId()));
            comp.setUserId(ui.getUserNodeId());
            comp.setMyself(ConfHelper.isMyself(1, ui.getUserNodeId()));
            // Replaces the node id set two lines above, so the stored userId is the parent user id
            // returned by ConfHelper.
            comp.setUserId(ConfHelper.getParentUserId(1, ui.getUserNodeId()));
            // An offline user falls back to the name already held by the item.
            if (user == null) {
                comp.setScreenName(ui.getScreenName());
            } else {
                comp.setScreenName(StringUtils.safeString(user.getScreenName()));
            }
        }
    }

    /**
     *将列表中所有人员数据中与排序相关性较高的信息提取为JSON，并将这段JSON作为返回值返回
     * @return 生成的JSON，列表为空时返回null
     */
    @Nullable
    public static String toSortFieldsJson(@NonNull ArrayList<BaseUserItem> list) {
        // Only ParticipantItem entries are serialized; a non-empty list that has none of them
        // yields the JSON for an empty array, not null.
        if (CollectionUtils.isEmpty(list)) return null;
        ArrayList<ComparablePItemFields> cpis = new ArrayList<>();
        for(BaseUserItem item : list) {
            if (!(item instanceof ParticipantItem)) {
                continue;
            }
            cpis.add(item.getComparator());
        }
        Gson gson = new Gson();
        return gson.toJson(cpis);
    }

    /**
     * 更新列表中参会人员的排序用数据
     */
    public static void updateParticipantItems(@NonNull ArrayList<BaseUserItem> list) {
        if (CollectionUtils.isEmpty(list)) return;
        // Instance and status come from the current scene's settings, so the fields reflect that
        // conference instance.
        final IConfInst confInst = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInst();
        final ConfUserChecker confStatus = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        boolean supportRaiseHandQueue = ZmPListMultiInstHelper.getInstance().isSupportRaiseHandQueue();
        for (BaseUserItem userItem : list) {
            if (!(userItem instanceof ParticipantItem)) {
                continue;
            }
            ParticipantItem participant = (ParticipantItem) userItem;
            ComparablePItemFields comp = participant.getComparator();
            // Users are looked up by node id unless the item is shown inside a breakout group,
            // where the parent's id is used instead.
            long seqNumber = participant.getNodeId();
            // Example: a sub-item with node 7 and parent 3 fetches user 3, records seqNumber 3,
            // and keeps its own screen name as the display name for ordering among siblings.
            if (participant.isShownInList()) {
                seqNumber = participant.getParentUserId();
                comp.setInBoRoom(true);
                comp.setSeqNumber(participant.getParentUserId());
                comp.setDisplayName(participant.getScreenName());
            }

            CmmUser user = confInst.getUserById(seqNumber);
            comp.updateFromUser(user);
            // Without a status object the display-as-host flag keeps its previous value.
            if (confStatus != null) {
                comp.setDisplayAsHost(ConfHelper.isDisplayAsHost(ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInstType(), participant.getNodeId()));
            }
            comp.setUserId(participant.getNodeId());
            comp.setMyself(ConfHelper.isMyself(ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInstType(), seqNumber));
            // Overwrites the node id set two lines above, so userId holds the parent id;
            // refreshRaiseHandState queries by this value and must come after this call.
            comp.setUserId(ConfHelper.getParentUserId(ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInstType(), seqNumber));
            if (supportRaiseHandQueue) {
                comp.refreshRaiseHandState();
            }
            if (user == null) {
                comp.setScreenName(userItem.getScreenName());
            } else {
                comp.setScreenName(StringUtils.safeString(user.getScreenName()));
            }
        }
    }

    /**
     * Primary strength makes name comparison ignore case and accents.
     */
    public PItemOrderComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
        supportRaiseHandQueue = ZmPListMultiInstHelper.getInstance().isSupportRaiseHandQueue();
    }

    @Override
    public int compare(BaseUserItem i1, BaseUserItem i2) {
        // Any pair that is not two ParticipantItem objects compares equal.
        if (i1 instanceof ParticipantItem && i2 instanceof ParticipantItem) {

            final ComparablePItemFields item1 = i1.getComparator();
            final ComparablePItemFields item2 = i2.getComparator();

            // Two sub-items of the same parent sort by display name, and a sub-item placed against
            // its own parent goes below it; every other pair falls through to the rules below.
            if (item1.isInBoRoom()) {
                if (item2.isInBoRoom()) {
                    if (item1.getSeqNumber() == item2.getSeqNumber()) {
                        return collator.compare(item1.getDisplayName(), item2.getDisplayName());
                    }
                } else {
                    if (item2.getUserId() == item1.getSeqNumber()) {
                        // R if item1 is subitem,put item2 on top
                        return 1;
                    }
                    // S otherwise, process parent user.
                }
            } else {
                if (item2.isInBoRoom()) {
                    if (item1.getUserId() == item2.getSeqNumber()) {
                        // T if item2 is subitem,put item1 on top
                        return -1;
                    }
                    // U otherwise, process parent user.
                }
            }

            // 按照音频类型进行排序，数值越大，参会方式优先级越低
            // 1. 若两个人员的音频类型不同，则在当前规则下已经可以确定他们的顺序
            int res = ((ParticipantItem) i1).getAudioType() - ((ParticipantItem) i2).getAudioType();
            if (res > 0) {
                return 1;
            } else if (res < 0) {
                return -1;
            }

            // 2. 将在线的排在离线之前
            if (item1.getUser() == null && item2.getUser() == null) {
                return 0;
            }

            if (item1.getUser() == null) return 1;
            if (item2.getUser() == null) return -1;

            //3.举手优先，調整到前面
            if (supportRaiseHandQueue) { //當兩人舉手是，先按時間戳排序
                if (item1.isRaiseHandState() != item2.isRaiseHandState()) {
                    return item1.isRaiseHandState() ? -1 : 1;
                } else if (item1.isRaiseHandState()) {
                    long time = item1.getRaiseHandTimestamp() - item2.getRaiseHandTimestamp();
                    if (time > 0) {
                        return 1;
                    } else if (time < 0) {
                        return -1;
                    }
                }
            }

            //4.如果是DisplayAsHost
            if (item1.isDisplayAsHost() && !item2.isDisplayAsHost()) {
                return -1;
            } else if (!item1.isDisplayAsHost() && item2.isDisplayAsHost()) {
                return 1;
            }

            //5.入会中的 放最底下
            if (item1.isInBoMeeting() && !item2.isInBoMeeting()) {
                return 1;
            } else if (!item1.isInBoMeeting() && item2.isInBoMeeting()) {
                return -1;
            }

            boolean p1 = item1.isFilteredByPbo();
            boolean p2 = item2.isFilteredByPbo();
            //6.被进入PBO过滤的放最底下
            if ((p1 && !p2)) {
                return 1;
            } else if (!(p1) && (p2)) {
                return -1;
            }

            //7.自己放在前面
            if (item1.isMyself() && !item2.isMyself()) {
                return -1;
            } else if (item2.isMyself() && !item1.isMyself()) {
                return 1;
            }

            //8.分享计算机声音用户放在前面
            if (item1.isSharingPureComputerAudio() && !item2.isSharingPureComputerAudio()) {
                return -1;
            } else if (item2.isSharingPureComputerAudio() && !item1.isSharingPureComputerAudio()) {
                return 1;
            }

            //9.按照举手优先级
            if (!supportRaiseHandQueue) {
                if (item1.isRaiseHandState() != item2.isRaiseHandState()) {
                    return item1.isRaiseHandState() ? -1 : 1;
                } else if (item1.isRaiseHandState()) {
                    long time = item1.getRaiseHandTimestamp() - item2.getRaiseHandTimestamp();
                    //上面逻辑已经判断了否为舉手和是否同为舉手，这里不再重复判断，只比较是否同为舉手的时间戳
                    if (time > 0) {
                        return 1;
                    } else if (time < 0) {
                        return -1;
                    }
                }
            }

            //10.聯席主持人
            if (item1.isCohost() && !item2.isCohost()) {
                return -1;
            } else if (item2.isCohost() && !item1.isCohost()) {
                return 1;
            }

            //11.翻译放在前面
            if (item1.isInterpreter() && !item2.isInterpreter()) {
                return -1;
            } else if (item2.isInterpreter() && !item1.isInterpreter()) {
                return 1;
            }

            // Two users with no audio status compare equal; one without status goes after one that
            // has it.
            if (item1.getAudioStatus() == null && item2.getAudioStatus() == null) {
                return 0;
            }

            if (item1.getAudioStatus() == null) return 1;
            if (item2.getAudioStatus() == null) return -1;

            //COU12.按照音频类型：有音频优先
            if (item1.getAudioType() != 2L
                    && item2.getAudioType() == 2L
            ) {
                return -1;
            }

            if (item1.getAudioType() == 2L
                    && item2.getAudioType() != 2L
            ) {
                return 1;
            }

            //COU13.按照音頻是否静音：开麦优先
            if (!item1.isMuted() && item2.isMuted()) {
                return -1;
            }
            if (item1.isMuted() && !item2.isMuted()) {
                return 1;
            }

            //COU14.按照屏显名排序
            return collator.compare(item1.getScreenName(), item2.getScreenName());
        }
        return 0;
    }
}
