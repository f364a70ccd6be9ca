package us.zoom.proguard;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

/** Helpers for the meeting list's rows. */
public final class UserListUtils {

    private UserListUtils() {
    }

    /** Splits every group's rows into admin rows and user rows, keeping their order. */
    public static void splitAdminsAndUsers(@NonNull HashMap<String, List<ListUser>> groupMap, @NonNull List<ListUser> adminList, @NonNull List<ListUser> userList) {
        for (List<ListUser> group : groupMap.values()) {
            if (group == null) {
                continue;
            }
            for (ListUser user : group) {
                if (user.isAdmin()) {
                    adminList.add(user);
                } else {
                    userList.add(user);
                }
            }
        }
    }
}
