package us.zoom.business.model;

/**
 * Which meeting list finished loading (cloud meetings or calendar events) and the engine's result.
 */
public class SourceMeetingList {
    public static final int SOURCE_CLOUD = 0;
    public static final int SOURCE_CALENDAR = 1;

    private final int source;
    private final int result;

    public SourceMeetingList(int source, int result) {
        this.source = source;
        this.result = result;
    }

    public int getSource() {
        return source;
    }

    public int getResult() {
        return result;
    }
}
