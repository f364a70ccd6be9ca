package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The action data of a message list change: the message that changed and the list positions the
 * change touched.
 */
public class MessageParams implements MessageActionArgs {
    @Nullable
    private final MessageItem message;
    @Nullable
    private final List<Integer> changedPositions;

    public MessageParams(@Nullable MessageItem message, @Nullable List<Integer> changedPositions) {
        this.message = message;
        this.changedPositions = changedPositions;
    }

    @Nullable
    public MessageItem getMessage() {
        return message;
    }

    @Nullable
    public List<Integer> getChangedPositions() {
        return changedPositions;
    }
}
