package us.zoom.proguard;

import androidx.annotation.Nullable;

import java.util.List;

/** One batch of user-list changes, each a list of user GUIDs: added, modified and removed users. */
public class UserListChanges {

    @Nullable
    private final List<String> addedUsers;
    @Nullable
    private final List<String> modifiedUsers;
    @Nullable
    private final List<String> removedUsers;

    public UserListChanges(@Nullable List<String> addedUsers, @Nullable List<String> modifiedUsers, @Nullable List<String> removedUsers) {
        this.addedUsers = addedUsers;
        this.modifiedUsers = modifiedUsers;
        this.removedUsers = removedUsers;
    }

    /** The added users. */
    @Nullable
    public List<String> getAddedUsers() {
        return addedUsers;
    }

    /** The modified users. */
    @Nullable
    public List<String> getModifiedUsers() {
        return modifiedUsers;
    }

    /** The removed users. */
    @Nullable
    public List<String> getRemovedUsers() {
        return removedUsers;
    }
}
