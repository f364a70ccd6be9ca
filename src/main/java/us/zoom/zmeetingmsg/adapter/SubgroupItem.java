/*
 * Holds one group row; every field is fixed at construction except the position text, index and
 * total, which the list sets later through setPositionInfo. The shorter constructor leaves the
 * member count null and the group type 0. GroupNameComparator uses isMainGroup and getSortKey to
 * put the main chat first and order the rest by name.
 */
package us.zoom.zmeetingmsg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of the subgroup list: a subgroup of the meeting chat, or the main chat ("everyone")
 * entry. The position text is what accessibility reads for the row.
 */
public class SubgroupItem {
    @Nullable
    private final String groupId;
    /** The chat session of the group. */
    @Nullable
    private final String sessionId;
    @Nullable
    private final String groupName;
    @Nullable
    private final String description;
    private final boolean selected;
    private final boolean mainGroup;
    /**
     * Held as display text, not as a number.
     */
    @Nullable
    private final String memberCount;
    private final int groupType;
    @Nullable
    private String positionInfo;
    private int position;
    private int total;

    public SubgroupItem(@Nullable String groupId, @Nullable String sessionId, @Nullable String groupName,
                        @Nullable String description, boolean selected, boolean mainGroup) {
        this(groupId, sessionId, groupName, description, selected, mainGroup, null, 0);
    }

    public SubgroupItem(@Nullable String groupId, @Nullable String sessionId, @Nullable String groupName,
                        @Nullable String description, boolean selected, boolean mainGroup,
                        @Nullable String memberCount, int groupType) {
        this.groupId = groupId;
        this.sessionId = sessionId;
        this.groupName = groupName;
        this.description = description;
        this.selected = selected;
        this.mainGroup = mainGroup;
        this.memberCount = memberCount;
        this.groupType = groupType;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Nullable
    public String getGroupName() {
        return groupName;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isMainGroup() {
        return mainGroup;
    }

    @Nullable
    public String getMemberCount() {
        return memberCount;
    }

    public int getGroupType() {
        return groupType;
    }

    /** Rows sort by group name; the main chat entry sorts first. */
    @NonNull
    public String getSortKey() {
        // The main entry's key is empty, the same key an unnamed group gets, so comparators check
        // isMainGroup first, as GroupNameComparator does.
        if (mainGroup) {
            return "";
        }
        // A null name sorts as empty, ahead of any named group.
        return groupName == null ? "" : groupName;
    }

    /**
     * Stores the accessibility text together with the row's place in the list, for example
     * position 2 of a total of 5. The values are stored as given.
     */
    public void setPositionInfo(@Nullable String positionInfo, int position, int total) {
        this.positionInfo = positionInfo;
        this.position = position;
        this.total = total;
    }

    @Nullable
    public String getPositionInfo() {
        return positionInfo;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }
}
