package us.zoom.plist.newplist.item;

import androidx.annotation.Nullable;

/** A row of the Q&A attendee list: online state and audio state as the Q&A service reports them. */
public class QaUserItem extends BaseUserItem {
    private final boolean qaOnline;
    // 2 means no audio
    private final long audioType;
    private final boolean audioUnmuted;

    public QaUserItem(long nodeId, @Nullable String screenName, boolean qaOnline, long audioType,
                      boolean audioUnmuted) {
        super(nodeId, screenName);
        this.qaOnline = qaOnline;
        this.audioType = audioType;
        this.audioUnmuted = audioUnmuted;
    }

    public boolean isQaOnline() {
        return qaOnline;
    }

    public long getAudioType() {
        return audioType;
    }

    public boolean isAudioUnmuted() {
        return audioUnmuted;
    }
}
