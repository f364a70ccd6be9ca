/*
 * Keeps a per-participant copy of the fields the participant list comparators sort on.
 * updateFromUser copies audio, raise-hand, interpreter, assistant, breakout and PBO state from a
 * CmmUser. The list updaters set identity, name, host and breakout-room fields through the
 * setters, and refreshRaiseHandState can then overwrite the raise-hand pair from a separate
 * timestamp record. PItemOrderComparator reads only these getters, so the values stay fixed from
 * one refresh until the sort ends.
 */
package us.zoom.plist.newplist.comparetor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.PboHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.plist.util.PListUIHelper;

/**
 * 与通用排序相关的人员项快照，用以记录对应人员所需排序字段的最新状态，避免在排序过程中由于状态发生变化造成的排序结果异常：
 * 1. 在人员数据发生增量或全量的更新、需要执行排序操作时，执行updateFromUser方法刷新快照
 * 2. 在进行人员排序操作时，需要获取对应的信息时，不应该访问CmmUser，而应当使用updateFromUser中刷新的数据
 */
public class ComparablePItemFields {
    /**
     * Source user of the last updateFromUser call; PItemOrderComparator treats null as offline and
     * sorts such items after online ones.
     */
    @Nullable
    private CmmUser user;

    private boolean myself;

    @Nullable
    private ConfAppProtos.CmmAudioStatus audioStatus;

    @Nullable
    private String screenName;

    private long userId;

    @Nullable
    private String displayName;

    /**
     * Parent user id for an item shown inside a breakout group; two in-room items with the same
     * value are ordered by display name alone.
     */
    private long seqNumber;

    // 2 表示无音频
    private long audioType = 2L;

    /**
     * Starts muted, matching the no-audio default of audioType, so an item with no audio status
     * does not rank as unmuted.
     */
    private boolean muted = true;

    private boolean interpreter = false;

    private boolean cohost;

    private boolean inBoMeeting;

    private boolean sharingPureComputerAudio = false;

    private boolean filteredByPbo;

    private boolean raiseHandState;

    /**
     * Holds 0 whenever the hand is not raised, so only raised hands carry a timestamp to compare.
     */
    private long raiseHandTimestamp;

    private boolean inBoRoom;

    private boolean displayAsHost;

    private boolean virtualAssistant;

    /**
     * Reads the sort fields from the user in one pass; with a null user only the audio status and
     * the raise-hand pair are cleared, and every other field keeps its earlier value.
     */
    public void updateFromUser(@Nullable CmmUser user) {
        this.user = user;
        if (this.user != null) {
            audioStatus = user.getAudioStatusObj();
            if (audioStatus != null) {
                this.audioType = audioStatus.getAudiotype();
                this.muted = audioStatus.getIsMuted();
            } else {
                this.audioType = 2L;
                this.muted = true;
            }
            this.sharingPureComputerAudio = user.isSharingPureComputerAudio();

            final boolean raiseHandState = user.getRaiseHandState();
            this.raiseHandState = raiseHandState;
            // The timestamp is fetched only for a raised hand; a lowered hand stores 0.
            this.raiseHandTimestamp = raiseHandState ? user.getRaiseHandTimestamp() : 0;
            this.interpreter = user.isInterpreter();
            this.virtualAssistant = user.isVirtualAssistantUser();
            // True only when breakout rooms are not disabled, are enabled, and the user is in a
            // breakout meeting.
            this.inBoMeeting = !ConfHelper.isBoDisabled() && user.isInBOMeeting() && ConfHelper.isBoEnabled();
            // Set only when the PBO feature is on and the user is flagged as filtered on entering
            // PBO.
            filteredByPbo = PboHelper.isPboEnabled() && user.isFilteredByEnterPBO();
        } else {
            this.audioStatus = null;
            this.raiseHandState = false;
            this.raiseHandTimestamp = 0;
        }
    }

    public boolean isDisplayAsHost() {
        return displayAsHost;
    }

    public void setDisplayAsHost(boolean displayAsHost) {
        this.displayAsHost = displayAsHost;
    }

    /**
     * 获取BO分组内子项所属父用户的id
     */
    public long getSeqNumber() {
        return seqNumber;
    }

    public void setSeqNumber(long seqNumber) {
        this.seqNumber = seqNumber;
    }

    /**
     * 获取人员在BO模式下分组内展示名
     */
    @NonNull
    public String getDisplayName() {
        // Passed through StringUtils.safeString so the collator in the comparators receives a
        // non-null name.
        return StringUtils.safeString(displayName);
    }

    /**
     * 设置人员在BO模式下分组内展示名
     */
    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    /**
     * 获取用户名
     */
    @NonNull
    public String getScreenName() {
        return StringUtils.safeString(screenName);
    }

    /**
     * 设置用户名
     */
    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public boolean isCohost() {
        return cohost;
    }

    public void setCohost(boolean cohost) {
        this.cohost = cohost;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public boolean isInBoMeeting() {
        return inBoMeeting;
    }

    public void setInBoMeeting(boolean inBoMeeting) {
        this.inBoMeeting = inBoMeeting;
    }

    public boolean isFilteredByPbo() {
        return filteredByPbo;
    }

    public void setFilteredByPbo(boolean filteredByPbo) {
        this.filteredByPbo = filteredByPbo;
    }

    public boolean isInterpreter() {
        return interpreter;
    }

    public boolean isMuted() {
        return muted;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getAudioType() {
        return audioType;
    }

    @Nullable
    public CmmUser getUser() {
        return user;
    }

    @Nullable
    public ConfAppProtos.CmmAudioStatus getAudioStatus() {
        return audioStatus;
    }

    public boolean isRaiseHandState() {
        return raiseHandState;
    }

    public long getRaiseHandTimestamp() {
        return raiseHandTimestamp;
    }

    public boolean isInBoRoom() {
        return inBoRoom;
    }

    public void setInBoRoom(boolean inBoRoom) {
        this.inBoRoom = inBoRoom;
    }

    public boolean isSharingPureComputerAudio() {
        return sharingPureComputerAudio;
    }

    public boolean isVirtualAssistant() {
        return virtualAssistant;
    }


    public void setVirtualAssistant(boolean virtualAssistant) {
        this.virtualAssistant = virtualAssistant;
    }


    /**
     * Overwrites the raise-hand pair from PListUIHelper's record for userId, so userId must be set
     * before this runs; with no record, the values from updateFromUser remain.
     */
    public void refreshRaiseHandState() {
        LogHelper.e("ComparablePItemFields", ",setRaiseHandStateAndTimeStamp screenName="+this.screenName);
        ConfAppProtos.RaiseHandTimeStampInfoProto info = PListUIHelper.getRaiseHandTimeStamp(userId);
        if (info == null) {
            return;
        }

        this.raiseHandState = info.getRaiseHand();
        // Example: a record with raise=true and time 500 stores 500; raise=false stores 0 whatever
        // time the record holds.
        this.raiseHandTimestamp = isRaiseHandState() ? info.getRaiseHandTimeStamp() : 0;
        LogHelper.e("ComparablePItemFields", ",setRaiseHandStateAndTimeStamp end isRaiseHandState=="+isRaiseHandState()+",raiseHandTimestamp=="+raiseHandTimestamp);
    }
}
