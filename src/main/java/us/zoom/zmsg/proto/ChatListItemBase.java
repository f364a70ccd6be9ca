/*
 * Keeps the state of one chat list row and reports each change to the inherited change tracker by
 * field index. The row state is five boolean flags, a reply-chain detail and a reaction group.
 * Every setter first compares the new value with the stored one and returns early when they match.
 * Otherwise it calls markChanged with the field's constant and then stores the value, so the
 * indices passed stay between 0 and FIELD_COUNT minus one.
 */
package us.zoom.zmsg.proto;

import java.util.Objects;

import us.zoom.zmsg.dataflow.ChangeTrackedBase;

/**
 * The class is abstract and does not define getKey, so the String key must come from a subclass or
 * the inherited base.
 */
public abstract class ChatListItemBase extends ChangeTrackedBase<String> {
    /**
     * Indices run consecutively from 0: VISIBLE 0, SELECTED 1, READ 2, STARRED 3, PINNED 4, DETAIL
     * 5, GROUP 6. Each constant is built from the previous one, so inserting a constant shifts
     * every later index and FIELD_COUNT with it.
     */
    public static final int FIELD_VISIBLE = 0;
    public static final int FIELD_SELECTED = FIELD_VISIBLE + 1;
    public static final int FIELD_READ = FIELD_SELECTED + 1;
    public static final int FIELD_STARRED = FIELD_READ + 1;
    public static final int FIELD_PINNED = FIELD_STARRED + 1;
    public static final int FIELD_DETAIL = FIELD_PINNED + 1;
    public static final int FIELD_GROUP = FIELD_DETAIL + 1;
    /**
     * FIELD_COUNT is 7, one past the last index, and it is what getFieldCount reports.
     */
    public static final int FIELD_COUNT = FIELD_GROUP + 1;

    private boolean visible;
    private boolean selected;
    private boolean read;
    private boolean starred;
    private boolean pinned;
    private MessageDiffHelper.ReplyChain detail;
    private MessageDiffHelper.MessageItemList group;

    @Override
    public long getContentHash() {
        // The hash is the inherited hashCode widened to long, and none of the fields declared here
        // feed it directly.
        return super.hashCode();
    }

    @Override
    public int getFieldCount() {
        return FIELD_COUNT;
    }
	
    public void setVisible(boolean b) {
        if (visible == b) {
            return;
        }
        markChanged(FIELD_VISIBLE);
        visible = b;
    }

    public void setSelected(boolean b) {
        if (selected == b) {
            return;
        }
        markChanged(FIELD_SELECTED);
        selected = b;
    }
	
    public void setRead(boolean b) {
        if (read == b) {
            return;
        }
        markChanged(FIELD_READ);
        read = b;
    }

    public void setStarred(boolean b) {
        if (starred == b) {
            return;
        }
        markChanged(FIELD_STARRED);
        starred = b;
    }

    public void setPinned(boolean b) {
        if (pinned == b) {
            return;
        }
        markChanged(FIELD_PINNED);
        pinned = b;
    }

    /**
     * ReplyChain.equals compares flattened id/title/subtitle keys. A new chain object with the
     * same entries therefore marks nothing, and the old instance stays stored.
     */
    public void setDetail(MessageDiffHelper.ReplyChain v) {
        if (Objects.equals(detail, v)) {
            return;
        }
        markChanged(FIELD_DETAIL);
        detail = v;
    }

    /**
     * MessageItemList.equals checks item counts and then built keys. An equal new list is ignored
     * and the earlier instance is kept.
     */
    public void setGroup(MessageDiffHelper.MessageItemList v) {
        if (Objects.equals(group, v)) {
            return;
        }
        markChanged(FIELD_GROUP);
        group = v;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }
	
    public boolean isRead() {
        return read;
    }
	
    public boolean isStarred() {
        return starred;
    }
	
    public boolean isPinned() {
        return pinned;
    }

    public MessageDiffHelper.ReplyChain getDetail() {
        return detail;
    }

    public MessageDiffHelper.MessageItemList getGroup() {
        return group;
    }
}
