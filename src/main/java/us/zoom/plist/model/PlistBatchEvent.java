package us.zoom.plist.model;

/** A status command of an instance that concerns several users; a full refresh covers everyone. */
public abstract class PlistBatchEvent {

    private final int instType;
    private final boolean fullRefresh;
    private final int cmd;

    protected PlistBatchEvent(int instType, boolean fullRefresh, int cmd) {
        this.instType = instType;
        this.fullRefresh = fullRefresh;
        this.cmd = cmd;
    }

    public int getInstType() {
        return instType;
    }

    public boolean isFullRefresh() {
        return fullRefresh;
    }

    public int getCmd() {
        return cmd;
    }
}
