package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The action data of an add-on message: its message, the actions of its "more" menu, the label link
 * and the id of a picked action; each add-on action reads the part it needs.
 */
public class AddOnArgs implements MessageActionArgs {
    @Nullable
    private final String messageGuid;
    @Nullable
    private final List<ParsedText.Item> moreActionItems;
    @Nullable
    private final ParsedText.LinkSpan linkSpan;
    @Nullable
    private final String actionId;

    public AddOnArgs(@Nullable String messageGuid, @Nullable List<ParsedText.Item> moreActionItems,
            @Nullable ParsedText.LinkSpan linkSpan, @Nullable String actionId) {
        this.messageGuid = messageGuid;
        this.moreActionItems = moreActionItems;
        this.linkSpan = linkSpan;
        this.actionId = actionId;
    }

    @Nullable
    public String getMessageGuid() {
        return messageGuid;
    }

    @Nullable
    public List<ParsedText.Item> getMoreActionItems() {
        return moreActionItems;
    }

    @Nullable
    public ParsedText.LinkSpan getLinkSpan() {
        return linkSpan;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }
}
