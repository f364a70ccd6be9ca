/*
 * Holds one user's conference id, sender name, unique index and node id, and converts to and from
 * the ConfAppProtos.QAUserInfo message. The no-argument constructor leaves both strings empty and
 * both numbers zero; the message constructor reads the same four fields that toProto writes back.
 */
package us.zoom.feature.qa.entitys;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.libtools.utils.StringUtils;

public class QaUser {
    @NonNull
    private String confUserId = "";
    @NonNull
    private String senderName = "";
    private int userUniqueIndex;
    private long userNodeId;

    public QaUser() {
    }

    public QaUser(@NonNull ConfAppProtos.QAUserInfo info) {
        this.confUserId = info.getConfUserId();
        this.userUniqueIndex = info.getUserUniqueIndex();
        this.senderName = info.getSenderName();
        this.userNodeId = info.getUserNodeId();
    }

    @Nullable
    public ConfAppProtos.QAUserInfo toProto() {
        ConfAppProtos.QAUserInfo.Builder newBuilder = ConfAppProtos.QAUserInfo.newBuilder();
        // All four fields are set on a fresh builder, so the message carries every value even when
        // it is empty or zero.
        return newBuilder.setConfUserId(this.confUserId).setUserUniqueIndex(this.userUniqueIndex).setSenderName(this.senderName).setUserNodeId(this.userNodeId).build();
    }

    @NonNull
    public String getConfUserId() {
        return this.confUserId;
    }

    /**
     * Returns the conference user id, or the unique index as text when the id is empty.
     */
    @Nullable
    public String getDisplayId() {
        // A null or empty id falls through to the unique index.
        if (!StringUtils.isEmptyOrNull(this.confUserId)) {
            return this.confUserId;
        }
        // A zero or negative index yields an empty string; an empty id with index 7 gives "7".
        if (this.userUniqueIndex <= 0) {
            return "";
        }
        return this.userUniqueIndex + "";
    }

    @NonNull
    public String getSenderName() {
        return this.senderName;
    }

    public long getUserNodeId() {
        return this.userNodeId;
    }

    public int getUserUniqueIndex() {
        return this.userUniqueIndex;
    }
}
