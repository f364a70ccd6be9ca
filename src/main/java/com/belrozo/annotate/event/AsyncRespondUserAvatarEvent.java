package com.belrozo.annotate.event;

/** The engine's answer to an avatar request: result code, the user and the local path of the avatar file. */
public class AsyncRespondUserAvatarEvent {
    public int rspCode;
    public String userID;
    public String filePath;

    public AsyncRespondUserAvatarEvent(int rspCode, String userID, String filePath) {
        this.rspCode = rspCode;
        this.userID = userID;
        this.filePath = filePath;
    }
}
