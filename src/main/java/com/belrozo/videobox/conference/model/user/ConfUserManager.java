/*
 * Abstract per-instance user directory whose instance id is handed to ConfInstSession. Subclasses
 * answer CmmUser lookups by position, by several kinds of id and by GUID, and they list users in
 * categories such as no-audio clients, pure call-in users and users who have left. They also
 * report counts and host or co-host capability checks. Only the no-argument getPureCallInUsers has
 * a body here. Most lookups are @Nullable, so callers must handle an absent user or list.
 */
package com.belrozo.videobox.conference.model.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;

import java.util.List;

public abstract class ConfUserManager extends ConfInstSession {

    public ConfUserManager(int instId) {
        super(instId);
    }

    @Nullable
    public abstract CmmUser getHostUser();

    @Nullable
    public abstract CmmUser getUserAt(int index);

    @Nullable
    public abstract List<CmmUser> getNoAudioClientUsers();

    @Nullable
    public abstract List<CmmUser> getNoAudioClientUsers(boolean notIncludeHost);

    public abstract boolean hasNoAudioClientUser();

    public abstract boolean hasNoAudioClientUser(boolean notIncludeHost);

    @Nullable
    public abstract CmmUser getMyself();

    public abstract int getUserCount();

    @Nullable
    public abstract CmmUser getUserByUserId(@Nullable final String userId);

    @Nullable
    public abstract CmmUser getPeerUser(boolean isIncludeSelfUser, boolean isIncludeHostCoHost);

    @Nullable
    public abstract List<CmmUser> getLeftUsers();

    @Nullable
    public abstract CmmUser getUserByGuid(@NonNull String guid);

    @Deprecated
    @Nullable
    public abstract CmmUser getUserById(long userNodeId);

    @Nullable
    public abstract CmmUser getUserByUniqueUserId(long userUniqueId);

    @Nullable
    public abstract CmmUser getLeftUserById(long userNodeId);

    @Nullable
    public abstract CmmUser getLeftUserByUniqueUserId(long userUniqueId);

    @Nullable
    public abstract CmmUser getUserByUniqueJoinIndex(long userJoinIndex);

    /**
     * Delegates with notIncludeHost set to false, meaning the host is not excluded from the
     * returned list.
     */
    @Nullable
    public List<CmmUser> getPureCallInUsers() {
        return getPureCallInUsers(false);
    }

    @Nullable
    public abstract List<CmmUser> getPureCallInUsers(boolean notIncludeHost);

    public abstract boolean hasPureCallInUser();

    public abstract boolean hasPureCallInUser(boolean notIncludeHost);

    public abstract int getRaiseHandCount();

    public abstract int getSilentModeUserCount();

    public abstract boolean hasHostCoHostUserInMeeting(boolean isIncludeSelf);

    public abstract boolean hasSupportControlAICompanionHostCoHost();

    public abstract boolean hasSupportStartSummaryHostCohost();

    public abstract boolean hasSupportEnableSummaryAdmin();

    public abstract boolean hasSupportStartQueryHostCoHost();

    public abstract boolean hasSpeechToBoUserInMeeting();
}
