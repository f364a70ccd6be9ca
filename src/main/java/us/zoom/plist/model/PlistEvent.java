package us.zoom.plist.model;

/** A conference command that concerns the participant list: the instance, the command and the user it names. */
public class PlistEvent {

    private final int instType;
    private final int cmd;
    private final long userId;

    public PlistEvent(int instType, int cmd, long userId) {
        this.instType = instType;
        this.cmd = cmd;
        this.userId = userId;
    }

    public int getInstType() {
        return instType;
    }

    public int getCmd() {
        return cmd;
    }

    /** The event's type: its command. */
    public int getType() {
        return cmd;
    }

    public long getUserId() {
        return userId;
    }
}
