/*
 * Orders participant items by the same rule chain as PItemOrderComparator, but reads live CmmUser,
 * raise-hand and settings state from the scene's conference instance on every call. Breakout
 * sub-items shown in a list are first resolved to their parent user, so most later rules apply to
 * the parent, while the audio type, breakout-meeting and PBO rules still read the items. The
 * conference instance, status object and raise-hand queue flag are captured when the comparator is
 * built.
 */
package us.zoom.plist.newplist.comparetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.plist.newplist.item.BaseUserItem;
import us.zoom.plist.newplist.item.ParticipantItem;
import us.zoom.plist.util.PListUIHelper;

public class PListUserComparator implements Comparator<BaseUserItem> {

    /**
     * Captured once at construction, so the comparator keeps the instance of the scene active at
     * that time.
     */
    @NonNull
    final IConfInst confInst = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfInst();
    @Nullable
    IConfStatus confStatus = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
    @NonNull
    Collator collator;
    /**
     * Read once in the constructor; moves raise-hand from rule 9 to rule 3.
     */
    private boolean supportRaiseHandQueue;

    public PListUserComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        collator.setStrength(Collator.PRIMARY);
        supportRaiseHandQueue = ZmPListMultiInstHelper.getInstance().isSupportRaiseHandQueue();
    }

    @Override
    public int compare(BaseUserItem i1, BaseUserItem i2) {

        if (i1 instanceof ParticipantItem && i2 instanceof ParticipantItem) {
            long i1SeqNum = i1.getNodeId();
            long i2SeqNum = i2.getNodeId();
            // Starts from each item's own user; the branches below swap in the parent user for
            // sub-items.
            CmmUser item1 = confInst.getUserById(i1SeqNum);
            CmmUser item2 = confInst.getUserById(i2SeqNum);

            ParticipantItem p1 = (ParticipantItem) i1;
            ParticipantItem p2 = (ParticipantItem) i2;
            // Example: sub-items A and B both with parent 3 sort by their own names; sub-item A
            // with parent 3 against item 3 returns 1, placing the parent first.
            if (p1.isShownInList()) {
                i1SeqNum = p1.getParentUserId();
                if (p2.isShownInList()) {
                    i2SeqNum = p2.getParentUserId();
                    if (i1SeqNum == i2SeqNum) {
                        // P if same user, compare screen name only
                        return collator.compare(p1.getScreenName(), p2.getScreenName());
                    } else {
                        item2 = confInst.getUserById(i2SeqNum);
                        // Q otherwise, process parent user.
                    }
                } else {
                    if (p2.getNodeId() == i1SeqNum) {
                        // R if item1 is subitem,put item2 on top
                        return 1;
                    }
                    // S otherwise, process parent user.
                }
                // A sub-item that is not paired with its own parent is ranked by its parent's
                // user.
                item1 = confInst.getUserById(i1SeqNum);
            } else {
                if (p2.isShownInList()) {
                    i2SeqNum = p2.getParentUserId();
                    if (p1.getNodeId() == i2SeqNum) {
                        // T if item2 is subitem,put item1 on top
                        return -1;
                    }
                    // U otherwise, process parent user.
                    item2 = confInst.getUserById(i2SeqNum);
                }
            }

            // 按照音频类型进行排序，数值越大，参会方式优先级越低
            // 1. 若两个人员的音频类型不同，则在当前规则下已经可以确定他们的顺序
            int res = p1.getAudioType() - p2.getAudioType();
            // Ascending audio type read from the items: 1 against 2 gives -1 and returns -1.
            if (res > 0) {
                return 1;
            } else if (res < 0) {
                return -1;
            }

            // Two missing users compare equal and skip later rules; a missing user goes after a
            // present one.
            if (item1 == null && item2 == null) {
                return 0;
            }

            // 2. 将在线的排在离线之前
            if (item1 == null) return 1;
            if (item2 == null) return -1;

            if (supportRaiseHandQueue) {
                //3.举手优先，調整到前面
                //當兩人舉手是，先按時間戳排序
                ConfAppProtos.RaiseHandTimeStampInfoProto info1 = PListUIHelper.getRaiseHandTimeStamp(i1SeqNum);
                final boolean isRaiseHand1 = info1 != null ? info1.getRaiseHand() : item1.getRaiseHandState();
                ConfAppProtos.RaiseHandTimeStampInfoProto info2 = PListUIHelper.getRaiseHandTimeStamp(i2SeqNum);
                final boolean isRaiseHand2 = info2 != null ? info2.getRaiseHand() : item2.getRaiseHandState();
                if (isRaiseHand1 != isRaiseHand2) {
                    return isRaiseHand1 ? -1 : 1;
                } else if (isRaiseHand1) {
                    long time = 0;
                    if (info1 != null && info2 != null) {
                        time = info1.getRaiseHandTimeStamp() - info2.getRaiseHandTimeStamp();
                    } else {
                        time = p1.getRaiseHandTime() - p2.getRaiseHandTime();
                    }
                    // Earlier timestamp leads: 300 against 200 gives 100 and returns 1.
                    if (time > 0) {
                        return 1;
                    } else if (time < 0) {
                        return -1;
                    }
                }
            }

            //4.爲自己，調到最上面
            if (confStatus != null) {
                // Uses the resolved ids, so a sub-item ranks as self when its parent is self.
                if (confStatus.isMyself(i1SeqNum) && !confStatus.isMyself(i2SeqNum)) {
                    return -1;
                } else if (confStatus.isMyself(i2SeqNum) && !confStatus.isMyself(i1SeqNum)) {
                    return 1;
                }
            }

            //5.入会中的 放最底下
            if (p1.isInBoMeeting() && !p2.isInBoMeeting()) {
                return 1;
            } else if (!p1.isInBoMeeting() && p2.isInBoMeeting()) {
                return -1;
            }

            //6.被进入PBO过滤的放最底下
            if (p1.isFilteredByEnterPbo() && !p2.isFilteredByEnterPbo()) {
                return 1;
            } else if (!p1.isFilteredByEnterPbo() && p2.isFilteredByEnterPbo()) {
                return -1;
            }

            //7.如果是DisplayAsHost
            boolean dhost1 = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsHost(item1);
            boolean dhost2 = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsHost(item2);
            if (dhost1 && !dhost2) {
                return -1;
            } else if (!dhost1 && dhost2) {
                return 1;
            }
            //8.分享纯计算机声音用户放在前面
            if (item1.isSharingPureComputerAudio() && !item2.isSharingPureComputerAudio()) {
                return -1;
            } else if (!item1.isSharingPureComputerAudio() && item2.isSharingPureComputerAudio()) {
                return 1;
            }
            //9.按照举手优先级
            if (!supportRaiseHandQueue) {
                if (item1.getRaiseHandState() != item2.getRaiseHandState()) {
                    return item1.getRaiseHandState() ? -1 : 1;
                } else if (item1.getRaiseHandState()) {
                    long time = p1.getRaiseHandTime() - p2.getRaiseHandTime();
                    //上面逻辑已经判断了否为舉手和是否同为舉手，这里不再重复判断，只比较是否同为舉手的时间戳
                    if (time > 0) {
                        return 1;
                    } else if (time < 0) {
                        return -1;
                    }
                }
            }
            //10.联席主持人
            boolean dcohost1 = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsCohost(item1);
            boolean dcohost2 = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isDisplayAsCohost(item2);
            if (dcohost1 && !dcohost2) {
                return -1;
            } else if (!dcohost1 && dcohost2) {
                return 1;
            }

            //11.翻译在主持人列表后面
            if (item1.isInterpreter() && !item2.isInterpreter()) {
                return -1;
            } else if (!item1.isInterpreter() && item2.isInterpreter()) {
                return 1;
            }
            // Two users without audio status compare equal; one without status goes after one that
            // has it.
            ConfAppProtos.CmmAudioStatus audioStatus1 = item1.getAudioStatusObj();
            ConfAppProtos.CmmAudioStatus audioStatus2 = item2.getAudioStatusObj();
            if (audioStatus1 == null && audioStatus2 == null) {
                return 0;
            }

            if (audioStatus1 == null) return 1;
            if (audioStatus2 == null) return -1;
            //COU12.按照音频类型：有音频优先
            if (audioStatus1.getAudiotype() != 2L
                    && audioStatus2.getAudiotype() == 2L
            ) {
                return -1;
            }

            if (audioStatus1.getAudiotype() == 2L
                    && audioStatus2.getAudiotype() != 2L
            ) {
                return 1;
            }

            //COU13.按照音頻是否静音：开麦优先
            if (!audioStatus1.getIsMuted() && audioStatus2.getIsMuted()) {
                return -1;
            }
            if (audioStatus1.getIsMuted() && !audioStatus2.getIsMuted()) {
                return 1;
            }

            //COU14.按照屏显名排序
            String screenName1 = p1.isShownInList() ? item1.getScreenName() : p1.getScreenName();
            String screenName2 = p2.isShownInList() ? item2.getScreenName() : p2.getScreenName();
            return collator.compare(screenName1, screenName2);
        }

        return 0;
    }

}
