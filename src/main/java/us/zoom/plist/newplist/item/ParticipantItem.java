package us.zoom.plist.newplist.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * A participant row; the fields the list sorts and groups by are taken from the user when the row is
 * made. A row shown inside another user's group (a breakout room) carries that user as its parent.
 */
public class ParticipantItem extends BaseUserItem {
    @Nullable
    private final CmmUser cmmUser;
    private final long parentUserId;
    private final boolean shownInList;
    // 2 means no audio
    private int audioType = 2;
    private final long raiseHandTime;
    private final boolean inBoMeeting;
    private final boolean filteredByEnterPbo;

    public ParticipantItem(@NonNull CmmUser user, boolean shownInList) {
        super(user.getNodeId(), user.getScreenName());
        this.cmmUser = user;
        this.shownInList = shownInList;
        this.parentUserId = user.getParentUserId();
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus != null) {
            this.audioType = (int) audioStatus.getAudiotype();
        }
        this.raiseHandTime = user.getRaiseHandState() ? user.getRaiseHandTimestamp() : 0;
        this.inBoMeeting = user.isInBOMeeting();
        this.filteredByEnterPbo = user.isFilteredByEnterPBO();
    }

    @Nullable
    public CmmUser getCmmUser() {
        return cmmUser;
    }

    public long getParentUserId() {
        return parentUserId;
    }

    /** True when the row is shown in its parent user's group. */
    public boolean isShownInList() {
        return shownInList;
    }

    public int getAudioType() {
        return audioType;
    }

    public long getRaiseHandTime() {
        return raiseHandTime;
    }

    public boolean isInBoMeeting() {
        return inBoMeeting;
    }

    public boolean isFilteredByEnterPbo() {
        return filteredByEnterPbo;
    }
}
