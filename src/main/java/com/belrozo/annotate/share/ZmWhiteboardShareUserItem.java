/*
 * Holds one participant of a shared whiteboard, built from an AnnoUserInfo protobuf message, and
 * exposes the fields the sharing UI reads. convertList maps a whole message list in order, and
 * updateInfo overwrites every mutable field from another item while keeping the userId.
 * getShowAvatarPath turns the stored avatar url into a local path through ZmAnnotateGlobalInst and
 * starts an asynchronous download when no path is known yet, so callers get an empty string until
 * the avatar is available. Equality and hashing use only userName, userId and userIndex.
 */
package com.belrozo.annotate.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotateGlobalInst;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.StringUtils;

public class ZmWhiteboardShareUserItem implements Serializable {

    private static final long serialVersionUID = -5999351344149179272L;
    /**
     * Final: set once from the message and never replaced by updateInfo, so it stays the item's
     * stable key.
     */
    @Nullable
    private final String userId;
    @Nullable
    private String userName;
    private int role;
    @Nullable
    private String url;
    private long userIndex;
    @Nullable
    private String email;
    private int type;
    /**
     * Capability code copied from the message; the DCS adapter and view switch on it to pick the
     * follow label and the action on tap.
     */
    private int capablity;

    @NonNull
    public static List<ZmWhiteboardShareUserItem> convertList(@Nullable List<AnnotationProtos.AnnoUserInfo> list) {
        ArrayList<ZmWhiteboardShareUserItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (AnnotationProtos.AnnoUserInfo item : list) {
            result.add(new ZmWhiteboardShareUserItem(item));
        }
        return result;
    }

    /**
     * Copies each field straight from the message; nothing is checked or defaulted here.
     */
    public ZmWhiteboardShareUserItem(@NonNull AnnotationProtos.AnnoUserInfo data) {
        this.userName = data.getName();
        this.userId = data.getId();
        this.url = data.getAvatar();
        this.role = data.getRole();
        this.userIndex = data.getIndex();
        this.email = data.getEmail();
        this.type = data.getUserType();
        this.capablity = data.getCapability();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZmWhiteboardShareUserItem item = (ZmWhiteboardShareUserItem) o;
        // Role, url, email, type and capability are left out, so two items for the same user with
        // different roles still compare equal; hashCode uses the same three fields to keep the
        // equals/hashCode contract.
        return userIndex == item.userIndex
                && Objects.equals(userName, item.userName)
                && Objects.equals(userId, item.userId);
    }

    @NonNull
    public String getShowAvatarPath() {
        // Without a user id or a remote url there is nothing to look up or fetch, so the empty
        // string stands for no avatar.
        if (StringUtils.isEmptyOrNull(userId) || StringUtils.isEmptyOrNull(url)) {
            return "";
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return "";
        }
        // When profile avatars are hidden, no path is returned and no download is started.
        if (!instance.getAnnoUIControllerMgr().isProfileAvatarVisible()) {
            return "";
        }
        ZmAnnotateGlobalInst annotateGlobalInst = ZmAnnotateGlobalInst.getInstance();
        String path = annotateGlobalInst.getAvatarPath(userId);
        if (path == null) {
            ZMLog.d(TAG, "getShowAvatarPath asyncRequestUserAvatar =" + this);
            // The avatar is requested only when startRequestAvatar returns true; otherwise this
            // call logs and returns without a request.
            if (annotateGlobalInst.startRequestAvatar(userId)) {
                instance.getAnnoUIControllerMgr().asyncRequestUserAvatar(userId, url);
            }
        }
        // Even when a download was just started, this call still returns an empty string; the path
        // can only be returned by a later call.
        if (path == null) {
            return "";
        }
        return path;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userName, userId, userIndex);
    }

    @Override
    @NonNull
    public String toString() {
        // Email, type and capability are not part of the string.
        return "ZmWhiteboardShareUserItem{"
                + "userName='" + userName + '\''
                + ", userId='" + userId + '\''
                + ", role=" + role
                + ", url=" + url
                + ", userIndex=" + userIndex
                + '}';
    }

    /**
     * userId is final, so this item keeps its own; every other field is taken from other, which
     * must not be null.
     */
    public void updateInfo(ZmWhiteboardShareUserItem other) {
        this.userName = other.getUserName();
        // This stores the other's raw avatar url into url; the local path is resolved later by
        // getShowAvatarPath.
        this.url = other.getUrl();
        this.role = other.getRole();
        this.userIndex = other.getUserIndex();
        this.email = other.getEmail();
        this.type = other.getType();
        this.capablity = other.getCapablity();
    }

    public int getCapablity() {
        return capablity;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public long getUserIndex() {
        return userIndex;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }

    private static final String TAG = "ZmWhiteboardShareUserItem";
}
