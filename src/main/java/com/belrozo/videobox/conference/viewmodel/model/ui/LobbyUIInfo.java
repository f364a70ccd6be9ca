/*
 * Holds two lobby flags, whether the meeting is a webinar and whether to show the lobby; both
 * start false and change only through their setters.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class LobbyUIInfo {
    /**
     * 是否为web会议
     */
    private boolean isWebinar = false;

    public boolean isShowLobby() {
        return isShowLobby;
    }

    public boolean isWebinar() {
        return isWebinar;
    }

    /**
     * 是否展示Lobby
     */
    private boolean isShowLobby = false;
    public void setShowLobby(boolean showLobby) {
        isShowLobby = showLobby;
    }
    public void setWebinar(boolean webinar) {
        isWebinar = webinar;
    }

    /**
     * Prints both flags, which is useful in logs when checking why the lobby was or was not shown.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmLobbyUIInfo{" +
                "isWebinar=" + isWebinar +
                ", isShowLobby=" + isShowLobby +
                '}';
    }
}
