package us.zoom.plist.newplist.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.plist.newplist.comparetor.ComparablePItemFields;

/**
 * One row of the participant list: the user's node id and shown name, plus the sort-field snapshot
 * the comparators read instead of the live user.
 */
public class BaseUserItem {
    protected long nodeId;

    @Nullable
    protected String screenName;

    @NonNull
    private final ComparablePItemFields comparator = new ComparablePItemFields();

    public BaseUserItem(long nodeId, @Nullable String screenName) {
        this.nodeId = nodeId;
        this.screenName = screenName;
    }

    public long getNodeId() {
        return nodeId;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @NonNull
    public ComparablePItemFields getComparator() {
        return comparator;
    }
}
