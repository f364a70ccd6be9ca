/*
 * Gives read-only index access over a list of participant infos, holding the caller's list
 * reference rather than a copy.
 */
package us.zoom.internal.impl;

import java.util.ArrayList;

import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingUserList;

public class InMeetingUserListImpl implements InMeetingUserList {

    ArrayList<InMeetingUserInfo> userInfos = new ArrayList<>();

    public InMeetingUserListImpl(ArrayList<InMeetingUserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    @Override
    public int getUserCount() {
        if (userInfos == null) {
            return 0;
        } else {
            return userInfos.size();
        }
    }

    @Override
    public InMeetingUserInfo getUserInfoByIndex(int index) {
        // Null and out-of-range cases return null instead of throwing. For example, with 3 users,
        // index 3 fails the index > 2 check, and an empty list rejects every index.
        if (userInfos == null || index < 0 || index > userInfos.size() -1) {
            return null;
        }

        return userInfos.get(index);
    }
}
