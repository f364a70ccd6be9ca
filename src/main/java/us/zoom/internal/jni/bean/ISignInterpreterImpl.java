package us.zoom.internal.jni.bean;

import us.zoom.sdk.ISignInterpreter;

/**
 * A sign-language interpreter as the engine lists it: the meeting user it is bound to (or a
 * placeholder id while the interpreter is not in the meeting), the sign language, and the guid and
 * email used to match the interpreter to a user. preAssigned marks interpreters that were set up
 * before the meeting.
 */
public class ISignInterpreterImpl implements ISignInterpreter {
    private long userID;
    private String signLanguageID;
    private boolean available;
    private String userGuid;
    private String email;
    private boolean preAssigned;

    public ISignInterpreterImpl(long userID, String signLanguageID, boolean available, String userGuid,
                                String email, boolean preAssigned) {
        this.userID = userID;
        this.signLanguageID = signLanguageID;
        this.available = available;
        this.userGuid = userGuid;
        this.email = email;
        this.preAssigned = preAssigned;
    }

    @Override
    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    @Override
    public String getSignLanguageID() {
        return signLanguageID;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public boolean isPreAssigned() {
        return preAssigned;
    }

    public void setPreAssigned(boolean preAssigned) {
        this.preAssigned = preAssigned;
    }
}
