package us.zoom.plist.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ChatMessage;

import java.util.List;

/** Chat messages received that may change a participant's actions; a full refresh covers everyone. */
public class PlistAffectedEvent {

    private final boolean fullRefresh;
    @NonNull
    private final List<ChatMessage> items;

    public PlistAffectedEvent(boolean fullRefresh, @NonNull List<ChatMessage> items) {
        this.fullRefresh = fullRefresh;
        this.items = items;
    }

    public boolean isFullRefresh() {
        return fullRefresh;
    }

    @NonNull
    public List<ChatMessage> getItems() {
        return items;
    }
}
