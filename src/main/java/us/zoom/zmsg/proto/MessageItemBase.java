/*
 * Holds the editable state of one message row and reports each change to the inherited change
 * tracker by field index. The state is 48 fields of flags, strings, styled text, timestamps and
 * small ints. Every setter follows one pattern: compare with the stored value, return when equal,
 * otherwise call markChanged with that field's constant and then store the value. getKey exposes
 * the name as the row's key, and getFieldCount gives the size of the index range. getContentHash
 * combines a fixed subset of eight fields, so it moves with fewer changes than the tracker sees.
 */
package us.zoom.zmsg.proto;

import android.text.TextUtils;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.Objects;

import us.zoom.zmsg.dataflow.ChangeTrackedBase;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public abstract class MessageItemBase extends ChangeTrackedBase<String> {
    /**
     * Indices run consecutively from 0, each defined as the previous plus one, ending with
     * ARCHIVED at 47. Inserting or reordering a constant shifts every index after it. The index
     * order also differs from the field declaration order: name is declared last but owns index 0.
     */
    public static final int FIELD_NAME = 0;
    public static final int FIELD_SELECTED = FIELD_NAME + 1;
    public static final int FIELD_READ = FIELD_SELECTED + 1;
    public static final int FIELD_STARRED = FIELD_READ + 1;
    public static final int FIELD_PINNED = FIELD_STARRED + 1;
    public static final int FIELD_HIDDEN = FIELD_PINNED + 1;
    public static final int FIELD_EDITED = FIELD_HIDDEN + 1;
    public static final int FIELD_DELETED = FIELD_EDITED + 1;
    public static final int FIELD_RECALLED = FIELD_DELETED + 1;
    public static final int FIELD_BOOKMARKED = FIELD_RECALLED + 1;
    public static final int FIELD_MUTED = FIELD_BOOKMARKED + 1;
    public static final int FIELD_AT_ME = FIELD_MUTED + 1;
    public static final int FIELD_REPLIED = FIELD_AT_ME + 1;
    public static final int FIELD_BUDDY_META = FIELD_REPLIED + 1;
    public static final int FIELD_TITLE = FIELD_BUDDY_META + 1;
    public static final int FIELD_JID = FIELD_TITLE + 1;
    public static final int FIELD_MUC_NAMES = FIELD_JID + 1;
    public static final int FIELD_SUBTITLE = FIELD_MUC_NAMES + 1;
    public static final int FIELD_HIGHLIGHTED = FIELD_SUBTITLE + 1;
    public static final int FIELD_TEXT = FIELD_HIGHLIGHTED + 1;
    public static final int FIELD_SUMMARY = FIELD_TEXT + 1;
    public static final int FIELD_TIME_STAMP = FIELD_SUMMARY + 1;
    public static final int FIELD_LAST_UPDATE = FIELD_TIME_STAMP + 1;
    public static final int FIELD_CREATED_TIME = FIELD_LAST_UPDATE + 1;
    public static final int FIELD_PREVIEW_TEXT = FIELD_CREATED_TIME + 1;
    public static final int FIELD_DISPLAY_NAME = FIELD_PREVIEW_TEXT + 1;
    public static final int FIELD_STATE = FIELD_DISPLAY_NAME + 1;
    public static final int FIELD_KIND = FIELD_STATE + 1;
    public static final int FIELD_PRIORITY = FIELD_KIND + 1;
    public static final int FIELD_STATUS = FIELD_PRIORITY + 1;
    public static final int FIELD_FORWARDED = FIELD_STATUS + 1;
    public static final int FIELD_PINNED_TOP = FIELD_FORWARDED + 1;
    public static final int FIELD_EXPANDED = FIELD_PINNED_TOP + 1;
    public static final int FIELD_CATEGORY = FIELD_EXPANDED + 1;
    public static final int FIELD_COLLAPSED = FIELD_CATEGORY + 1;
    public static final int FIELD_TRANSLATED = FIELD_COLLAPSED + 1;
    public static final int FIELD_BLOCKED = FIELD_TRANSLATED + 1;
    public static final int FIELD_RANK = FIELD_BLOCKED + 1;
    public static final int FIELD_LOCKED = FIELD_RANK + 1;
    public static final int FIELD_SAVED = FIELD_LOCKED + 1;
    public static final int FIELD_LEVEL = FIELD_SAVED + 1;
    public static final int FIELD_TAG = FIELD_LEVEL + 1;
    public static final int FIELD_MENTIONED = FIELD_TAG + 1;
    public static final int FIELD_DRAFTED = FIELD_MENTIONED + 1;
    public static final int FIELD_STICKY = FIELD_DRAFTED + 1;
    public static final int FIELD_SHARED = FIELD_STICKY + 1;
    public static final int FIELD_TRASHED = FIELD_SHARED + 1;
    public static final int FIELD_ARCHIVED = FIELD_TRASHED + 1;
    /**
     * FIELD_COUNT is 48, one past the last index, and matches the number of instance fields below,
     * each of which has exactly one constant.
     */
    public static final int FIELD_COUNT = FIELD_ARCHIVED + 1;

    /**
     * All fields start at Java defaults (false, 0 or null) until a setter runs. A setter called
     * with that same default, such as setRead(false) on a fresh item, returns early and marks
     * nothing.
     */
    private boolean selected;
    private boolean read;
    private boolean starred;
    private boolean pinned;
    private boolean hidden;
    private boolean edited;
    private boolean recalled;
    private boolean deleted;
    private boolean bookmarked;
    private boolean muted;
    private boolean atMe;
    private boolean replied;
    /**
     * Compared with Objects.equals, so whether a new buddy object counts as a change depends on
     * ZmBuddyMetaInfo's own equals.
     */
    private ZmBuddyMetaInfo buddyMeta;
    private String title;
    private String jid;
    private IMProtos.MucNameList mucNames;
    private String subtitle;
    private boolean highlighted;
    /**
     * Styled text fields are compared by characters only, so the stored object may keep older
     * spans when new text with the same characters arrives.
     */
    private CharSequence text;
    private CharSequence summary;
    private long timeStamp;
    private long lastUpdate;
    private long createdTime;
    private CharSequence previewText;
    private CharSequence displayName;
    private int state;
    private int kind;
    private int priority;
    private int status;
    private boolean forwarded;
    private boolean pinnedTop;
    private boolean expanded;
    private boolean collapsed;
    private String category;
    private boolean translated;
    private boolean blocked;
    private boolean locked;
    private int rank;
    private String tag;
    private int level;
    private boolean saved;
    private boolean mentioned;
    private boolean drafted;
    private boolean sticky;
    private boolean shared;
    private boolean trashed;
    private boolean archived;
    private String name;

    /**
     * Hashes muted, timeStamp, lastUpdate, createdTime, previewText, state, kind and priority, in
     * that order, then widens the int to long. Changing any other field, such as title, selected
     * or text, leaves this value unchanged even though markChanged still fires. Adding a field
     * here changes the hash of every existing item.
     */
    @Override
    public long getContentHash() {
        return Objects.hash(muted, timeStamp, lastUpdate, createdTime,
                previewText, state, kind, priority);
    }

    /**
     * The key is the name, which is null until setName stores a non-null value. Renaming an item
     * changes its key and also marks FIELD_NAME.
     */
    @Override
    public String getKey() {
        return name;
    }

    /**
     * Callers iterating indices should stop before this value, since the last valid index is
     * FIELD_COUNT minus one.
     */
    @Override
    public int getFieldCount() {
        return FIELD_COUNT;
    }

    /**
     * An early return when the flag is unchanged keeps repeated calls with the same value from
     * marking the field. The change is marked before the store, so the field still holds the old
     * value during the markChanged call.
     */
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

    public void setHidden(boolean b) {
        if (hidden == b) {
            return;
        }
        markChanged(FIELD_HIDDEN);
        hidden = b;
    }

    public void setEdited(boolean b) {
        if (edited == b) {
            return;
        }
        markChanged(FIELD_EDITED);
        edited = b;
    }

    public void setDeleted(boolean b) {
        if (deleted == b) {
            return;
        }
        markChanged(FIELD_DELETED);
        deleted = b;
    }

    public void setRecalled(boolean b) {
        if (recalled == b) {
            return;
        }
        markChanged(FIELD_RECALLED);
        recalled = b;
    }

    public void setBookmarked(boolean b) {
        if (bookmarked == b) {
            return;
        }
        markChanged(FIELD_BOOKMARKED);
        bookmarked = b;
    }

    /**
     * muted is one of the eight fields hashed by getContentHash, so a real change here also
     * changes the content hash.
     */
    public void setMuted(boolean b) {
        if (muted == b) {
            return;
        }
        markChanged(FIELD_MUTED);
        muted = b;
    }

    public void setAtMe(boolean b) {
        if (atMe == b) {
            return;
        }
        markChanged(FIELD_AT_ME);
        atMe = b;
    }

    public void setReplied(boolean b) {
        if (replied == b) {
            return;
        }
        markChanged(FIELD_REPLIED);
        replied = b;
    }

    /**
     * Null is allowed on either side: Objects.equals treats two nulls as equal and null versus
     * non-null as a change.
     */
    public void setBuddyMeta(ZmBuddyMetaInfo b) {
        if (Objects.equals(buddyMeta, b)) {
            return;
        }
        markChanged(FIELD_BUDDY_META);
        buddyMeta = b;
    }

    /**
     * TextUtils.equals is null-safe and treats two nulls as equal. Setting null over a stored
     * string, or a string over null, marks FIELD_TITLE.
     */
    public void setTitle(String s) {
        if (TextUtils.equals(title, s)) {
            return;
        }
        markChanged(FIELD_TITLE);
        title = s;
    }

    public void setJid(String s) {
        if (TextUtils.equals(jid, s)) {
            return;
        }
        markChanged(FIELD_JID);
        jid = s;
    }

    /**
     * The stored list is compared through its own equals. A different list object that compares
     * equal leaves the old reference in place.
     */
    public void setMucNames(IMProtos.MucNameList b) {
        if (Objects.equals(mucNames, b)) {
            return;
        }
        markChanged(FIELD_MUC_NAMES);
        mucNames = b;
    }

    public void setSubtitle(String s) {
        if (TextUtils.equals(subtitle, s)) {
            return;
        }
        markChanged(FIELD_SUBTITLE);
        subtitle = s;
    }

    public void setHighlighted(boolean b) {
        if (highlighted == b) {
            return;
        }
        markChanged(FIELD_HIGHLIGHTED);
        highlighted = b;
    }

    /**
     * TextUtils.equals compares CharSequences character by character, so replacing text with
     * identical characters but different spans neither marks FIELD_TEXT nor stores the new object.
     */
    public void setText(CharSequence t) {
        if (TextUtils.equals(text, t)) {
            return;
        }
        markChanged(FIELD_TEXT);
        text = t;
    }

    public void setSummary(CharSequence t) {
        if (TextUtils.equals(summary, t)) {
            return;
        }
        markChanged(FIELD_SUMMARY);
        summary = t;
    }

    /**
     * timeStamp, lastUpdate and createdTime all feed getContentHash, so any real change to one of
     * them alters the hash as well as marking its index.
     */
    public void setTimeStamp(long t) {
        if (timeStamp == t) {
            return;
        }
        markChanged(FIELD_TIME_STAMP);
        timeStamp = t;
    }

    public void setLastUpdate(long t) {
        if (lastUpdate == t) {
            return;
        }
        markChanged(FIELD_LAST_UPDATE);
        lastUpdate = t;
    }

    public void setCreatedTime(long t) {
        if (createdTime == t) {
            return;
        }
        markChanged(FIELD_CREATED_TIME);
        createdTime = t;
    }

    /**
     * previewText feeds getContentHash through its own hashCode. It is compared here by
     * characters, so an equal-text replacement is dropped before the hash is affected.
     */
    public void setPreviewText(CharSequence t) {
        if (TextUtils.equals(previewText, t)) {
            return;
        }
        markChanged(FIELD_PREVIEW_TEXT);
        previewText = t;
    }

    public void setDisplayName(CharSequence t) {
        if (TextUtils.equals(displayName, t)) {
            return;
        }
        markChanged(FIELD_DISPLAY_NAME);
        displayName = t;
    }

    /**
     * state, kind and priority are the int fields that feed getContentHash. status, rank and level
     * are tracked by index but are not hashed.
     */
    public void setState(int v) {
        if (state == v) {
            return;
        }
        markChanged(FIELD_STATE);
        state = v;
    }

    public void setKind(int v) {
        if (kind == v) {
            return;
        }
        markChanged(FIELD_KIND);
        kind = v;
    }

    public void setPriority(int v) {
        if (priority == v) {
            return;
        }
        markChanged(FIELD_PRIORITY);
        priority = v;
    }

    public void setForwarded(boolean b) {
        if (forwarded == b) {
            return;
        }
        markChanged(FIELD_FORWARDED);
        forwarded = b;
    }

    public void setStatus(int v) {
        if (status == v) {
            return;
        }
        markChanged(FIELD_STATUS);
        status = v;
    }

    public void setPinnedTop(boolean b) {
        if (pinnedTop == b) {
            return;
        }
        markChanged(FIELD_PINNED_TOP);
        pinnedTop = b;
    }

    /**
     * Backs the field expanded and marks FIELD_EXPANDED, which is index 32.
     */
    public void setExpandedFlag(boolean b) {
        if (expanded == b) {
            return;
        }
        markChanged(FIELD_EXPANDED);
        expanded = b;
    }

    public void setCollapsed(boolean b) {
        if (collapsed == b) {
            return;
        }
        markChanged(FIELD_COLLAPSED);
        collapsed = b;
    }

    /**
     * The category string is tracked by index but not hashed. An empty string and null are
     * different here, because TextUtils.equals returns false for null versus non-null.
     */
    public void setCategory(String s) {
        if (TextUtils.equals(category, s)) {
            return;
        }
        markChanged(FIELD_CATEGORY);
        category = s;
    }

    public void setTranslated(boolean b) {
        if (translated == b) {
            return;
        }
        markChanged(FIELD_TRANSLATED);
        translated = b;
    }

    public void setBlocked(boolean b) {
        if (blocked == b) {
            return;
        }
        markChanged(FIELD_BLOCKED);
        blocked = b;
    }

    public void setLocked(boolean b) {
        if (locked == b) {
            return;
        }
        markChanged(FIELD_LOCKED);
        locked = b;
    }

    public void setRank(int v) {
        if (rank == v) {
            return;
        }
        markChanged(FIELD_RANK);
        rank = v;
    }

    public void setTag(String s) {
        if (TextUtils.equals(tag, s)) {
            return;
        }
        markChanged(FIELD_TAG);
        tag = s;
    }

    public void setLevel(int v) {
        if (level == v) {
            return;
        }
        markChanged(FIELD_LEVEL);
        level = v;
    }

    public void setSaved(boolean b) {
        if (saved == b) {
            return;
        }
        markChanged(FIELD_SAVED);
        saved = b;
    }

    public void setMentioned(boolean b) {
        if (mentioned == b) {
            return;
        }
        markChanged(FIELD_MENTIONED);
        mentioned = b;
    }

    public void setDrafted(boolean b) {
        if (drafted == b) {
            return;
        }
        markChanged(FIELD_DRAFTED);
        drafted = b;
    }

    public void setSticky(boolean b) {
        if (sticky == b) {
            return;
        }
        markChanged(FIELD_STICKY);
        sticky = b;
    }

    public void setShared(boolean b) {
        if (shared == b) {
            return;
        }
        markChanged(FIELD_SHARED);
        shared = b;
    }

    public void setTrashed(boolean b) {
        if (trashed == b) {
            return;
        }
        markChanged(FIELD_TRASHED);
        trashed = b;
    }

    public void setArchived(boolean b) {
        if (archived == b) {
            return;
        }
        markChanged(FIELD_ARCHIVED);
        archived = b;
    }

    /**
     * The name doubles as the key returned by getKey. It marks index 0, the first slot of the
     * range.
     */
    public void setName(String v) {
        if (TextUtils.equals(name, v)) {
            return;
        }
        markChanged(FIELD_NAME);
        name = v;
    }

    /**
     * Returns the same value as getKey.
     */
    public String getName() {
        return name;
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

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEdited() {
        return edited;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAtMe() {
        return atMe;
    }

    public boolean isReplied() {
        return replied;
    }

    public ZmBuddyMetaInfo getBuddyMeta() {
        return buddyMeta;
    }

    public String getTitle() {
        return title;
    }

    public String getJid() {
        return jid;
    }

    public IMProtos.MucNameList getMucNames() {
        return mucNames;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Returns the stored CharSequence reference, so any spans on it are those of the last object
     * actually stored.
     */
    public CharSequence getText() {
        return text;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public CharSequence getPreviewText() {
        return previewText;
    }

    public CharSequence getDisplayName() {
        return displayName;
    }

    public int getState() {
        return state;
    }

    public int getKind() {
        return kind;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isForwarded() {
        return forwarded;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPinnedTop() {
        return pinnedTop;
    }

    /**
     * Reads the field expanded, which setExpandedFlag writes.
     */
    public boolean isExpandedFlag() {
        return expanded;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public String getCategory() {
        return category;
    }

    public boolean isTranslated() {
        return translated;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getRank() {
        return rank;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isMentioned() {
        return mentioned;
    }

    public boolean isDrafted() {
        return drafted;
    }

    public boolean isSticky() {
        return sticky;
    }

    public boolean isShared() {
        return shared;
    }

    public boolean isTrashed() {
        return trashed;
    }

    public boolean isArchived() {
        return archived;
    }
}
