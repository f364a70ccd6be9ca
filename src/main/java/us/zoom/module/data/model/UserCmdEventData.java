package us.zoom.module.data.model;

/**
 * A meeting user command as sent to other modules: the event and notify types, the user's index and
 * the command's int and boolean options.
 */
public class UserCmdEventData {
    private final int eventType;
    private final int notifyType;
    private final long userIndex;
    private final int intOptions;
    private final boolean boolOptions;

    public UserCmdEventData(int eventType, int notifyType, long userIndex, int intOptions, boolean boolOptions) {
        this.eventType = eventType;
        this.notifyType = notifyType;
        this.userIndex = userIndex;
        this.intOptions = intOptions;
        this.boolOptions = boolOptions;
    }

    public int getEventType() {
        return eventType;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public long getUserIndex() {
        return userIndex;
    }

    public int getIntOptions() {
        return intOptions;
    }

    public boolean getBoolOptions() {
        return boolOptions;
    }
}
