/*
 * Wraps one MMZoomGroup as a picker row. The constructor copies the group's id into itemId and its
 * name into the screen name inherited from MMBuddyItem. The is... type queries read straight
 * through to the group. Checked, disabled, folder mode and folder id are UI state set from
 * outside, and nothing here keeps them consistent with the group.
 */
package us.zoom.zimmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MMBuddyItem;
import us.zoom.zmsg.view.mm.MMZoomGroup;

/**
 * A group or channel row of the contact pickers: the group it shows, whether it is checked or
 * disabled, and the folder it is listed under in folder mode.
 */
public class MMSelectGroupsListItem extends MMBuddyItem {
    @NonNull
    private final MMZoomGroup group;
    /**
     * All flags start false, and folderId starts null, until the picker sets them.
     */
    private boolean isChecked;
    private boolean isDisable;
    private boolean folderMode;
    @Nullable
    private String folderId;

    public MMSelectGroupsListItem(@NonNull MMZoomGroup group) {
        this.group = group;
        // Copied once here, so a later rename of the group does not change itemId or the screen
        // name.
        this.itemId = group.getGroupId();
        setScreenName(group.getGroupName());
    }

    @NonNull
    public MMZoomGroup getGroup() {
        return group;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        this.isDisable = disable;
    }

    public boolean isFolderMode() {
        return folderMode;
    }

    public void setFolderMode(boolean folderMode) {
        this.folderMode = folderMode;
    }

    @Nullable
    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(@Nullable String folderId) {
        this.folderId = folderId;
    }

    public boolean isE2E() {
        return group.isE2E();
    }

    public boolean isRoom() {
        return group.isRoom();
    }

    public boolean isPublic() {
        return group.isPublic();
    }

    public boolean isGeneralSharedSpaceChannel() {
        return group.isGeneralSharedSpaceChannel();
    }

    public boolean isOpenSharedSpaceChannel() {
        return group.isOpenSharedSpaceChannel();
    }

    public boolean isPMCGroup() {
        return group.isPMCGroup();
    }

    public boolean isPMCRecurring() {
        return group.isPMCRecurring();
    }
}
