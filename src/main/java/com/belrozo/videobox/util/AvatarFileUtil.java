/*
 * Builds the file path of a cached avatar image from a protocol type and a jid, under
 * AppUtil.getDataPath(), with a separate file-name prefix for meeting avatars.
 */
package com.belrozo.videobox.util;

import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppUtil;

public class AvatarFileUtil {

    @Nullable
    public static String getAvatarPath(int protocol_type, @Nullable String jid) {
        return buildAvatarPath(protocol_type, jid, false);
    }

    @Nullable
    public static String buildAvatarPath(int protocol_type, @Nullable String jid, boolean isMeeting) {
        if (jid == null || jid.length() == 0) {
            return null;
        }
        String userID = jid;
        // For protocol 0 the user id is the text between the first '-' and the first '@'. For
        // example, "abc-123@host" gives "/avatar_123_0"; without both markers in that order the
        // whole jid is kept.
        if (protocol_type == 0) {
            int idx1 = jid.indexOf('-');
            int idx2 = jid.indexOf('@');
            if (idx1 >= 0 && idx2 >= 0 && idx1 < idx2) {
                userID = jid.substring(idx1 + 1, idx2);
            }
        }
        StringBuffer sb = new StringBuffer();
        sb.append(AppUtil.getDataPath());
        if (isMeeting) {
            sb.append("/conf_avatar_");
        } else {
            sb.append("/avatar_");
        }
        // A jid used unchanged that starts with '-' loses that dash, so "-xyz" with type 2 gives
        // "/avatar_xyz_2".
        if (jid.charAt(0) == '-' && userID.equals(jid)) {
            sb.append(userID.substring(1));
        } else {
            sb.append(userID);
        }
        sb.append('_');
        sb.append(protocol_type);

        return sb.toString();
    }
}
