package us.zoom.business.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * What the recent-session-and-contact picker is opened with: the select-contacts settings, plus the
 * personal-folder work the picker does itself when a folder is created or its members edited (the
 * folder's name, id, current members and the next free index).
 */
public class SelectRecentSessionParameter extends SelectContactsParamter {
    /** The picker creates a folder named createFolderName from the picked sessions. */
    public boolean isCreateFolder;
    /** The picker updates the members (and a changed name) of the folder folderId. */
    public boolean isUpdateFolder;
    @Nullable
    public String createFolderName;
    @Nullable
    public String folderId;
    /** The folder's members before the edit (session ids). */
    @Nullable
    public ArrayList<String> orgFolderMembers;
    /** The highest index the folders use; a new folder goes after it. */
    public int maxFolderIndex;
    /** After creating the folder, go on to the folder's member view. */
    public boolean jump2FolderMember;
}
