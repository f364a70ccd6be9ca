/*
 * Declares callbacks for conference state changes, grouped by payload. Some take a user list
 * (ConfUserListInfo), some a single user (ActiveVideoInfo) and one a render change event. Others
 * carry no payload, and sinkSwitchCamera carries only a boolean result.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;

/**
 * 数据回调接口
 */
public interface ConfStatusListener {

    /**
     * A ConfUserListInfo carries an instance type and a list of user ids, so one call can report
     * many users at once.
     */
    void onVideoStatusChanged(@NonNull ConfUserListInfo data);

    void onAudioStatusChanged(@NonNull ConfUserListInfo data);

    void onUserSpeakingChanged(@NonNull ActiveVideoInfo data);

    void onUserVideoStatusChanged(@NonNull ConfUserListInfo data);

    void onUserAudioStatus(@NonNull ConfUserListInfo data);

    void onUserHostChanged(@NonNull ActiveVideoInfo data);

    void onUserRoleChanged(@NonNull ActiveVideoInfo data);

    void onUserPrivilegeChanged(@NonNull ActiveVideoInfo data);

    void onUserChatPrivilegeChanged(@NonNull ActiveVideoInfo data);

    void onUserIdentityChanged(@NonNull ActiveVideoInfo data);

    /**
     * Callbacks without a parameter only signal that something changed; an implementer must read
     * the new state itself.
     */
    void onFocusModeChanged();

    void onVideoFocusModeWhitelistChanged();

    void onPinStatusChanged();

    void onSpotlightStatusChanged();

    void onCoHostChanged();

    void onUserMuteChanged(@NonNull ActiveVideoInfo data);

    void onUserHandChanged(@NonNull ActiveVideoInfo data);

    void onAllowRenameChanged();

    void onLayoutChanged();

    void onPanelistChanged();

    void onMeetingStateChanged();

    void sinkSwitchCamera(boolean result);

    void onWaterMarkChange();

    void onRenderEventChanged(@NonNull ZmRenderChangeEvent data);
}
