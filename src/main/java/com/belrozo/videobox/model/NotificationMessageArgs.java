/*
 * Plain holder for a session ID, a session name and a channel option, all nullable, with a getter
 * and a setter for each.
 */
package com.belrozo.videobox.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class NotificationMessageArgs {

    @Nullable
    private String channeloption;

    @Nullable
    private String sessionID;

    @Nullable
    private String sessionName;

    /**
     * Arguments come in the order session ID, name, channel option, which differs from the field
     * order.
     */
    public NotificationMessageArgs(@Nullable String sessionID, @Nullable String sessionName, @Nullable String channeloption) {
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        this.channeloption = channeloption;
    }

    /**
     * Leaves all three fields null until they are set.
     */
    public NotificationMessageArgs() {
    }

    @Nullable
    public String getChanneloption() {
        return channeloption;
    }

    @Nullable
    public String getSessionID() {
        return sessionID;
    }

    @Nullable
    public String getSessionName() {
        return sessionName;
    }

    public void setChanneloption(@Nullable String channeloption) {
        this.channeloption = channeloption;
    }

    public void setSessionID(@Nullable String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSessionName(@Nullable String sessionName) {
        this.sessionName = sessionName;
    }

}
