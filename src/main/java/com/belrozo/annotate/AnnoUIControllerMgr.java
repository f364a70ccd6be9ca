package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;
import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * The annotation engine's UI controller of one annotation instance: the whiteboard edit actions
 * (clipboard, ordering, delete), the view options (cursor indicator) and export, sent to the
 * native engine.
 */
public class AnnoUIControllerMgr {

    public native void copy();

    public native void paste();

    public native void duplicate();

    public native void bringForward();

    public native void bringToFront();

    public native void sendBackward();

    public native void sendToBack();

    public native void delete();

    /** The other participants' cursors (name indicators) are shown on the whiteboard. */
    public native boolean isIndicatorVisible();

    public native void setIndicatorVisible(boolean visible);

    /** The colour of the selected objects / the current tool. */
    public native void setColor(int color);

    /** The line width of the selected scribbles (thin, regular, thick). */
    public native void setScribbleThickness(int thickness);

    public native void setScribbleColor(int color);

    /** The background colour of the selected sticky note. */
    public native void setNoteBackgroundColor(int color);

    /** The colour of all the selected objects of a multi-selection. */
    public native void setMultiColor(int color);

    /** Groups the selected objects into one. */
    public native void group();

    public native void unGroup();

    /** Exports the whiteboard in the given format (1: PNG). */
    public native void export(int type);

    /** Moves the open whiteboard to the trash; the result arrives as the delete-whiteboard response. */
    public native void moveToTrash(String docName);

    /** Where whiteboard feedback is given (a web page). */
    public native String getNewWhiteboardFeedbackUrl();

    /** The user may export the whiteboard's content. */
    public native boolean canExport();

    /** The user's role on the cloud whiteboard (the lower, the more rights; 1 and below own it). */
    public native int getCDCUserRole();

    public native void setAnnoTool(int toolType);

    public native void setPenWidth(int width);

    public native void undo();

    public native void redo();

    public native void zoomIn();

    public native void zoomOut();

    public native void resetScale();

    public native void setShapeOutlineColor(int color);

    /** Sets a cloud-document shape's colour and its fill alpha. */
    public native void setCDCShapeColor(int color, int fillAlpha);

    /** The ids of the shapes used lately, most recent first. */
    public native long[] getRecentlyShapes();

    public native void setLineThickness(int thickness);

    public native void setLineHeadStart(int headType);

    public native void setLineHeadEnd(int headType);

    public native void setLineDash(int lineType);

    public native void setTextBold(boolean bold);

    public native void setTextItalic(boolean italic);

    public native void setTextUnderline(boolean underline);

    public native void setTextStrikeout(boolean strikeout);

    public native void setTextColor(int color);

    public native void setTextBgColor(int color);

    public native void setTextBulledList(int listType);

    public native void setTextAlignmentHorizontal(int alignType);

    public native void setTextAlignmentVertical(int alignType);

    /** Clears the selected text's formatting. */
    public native void setTextEraser();

    /** The styles of the selected object, for its menu; an empty message when the engine has none. */
    @NonNull
    public AnnotationProtos.CDCTextSelStyles getObjectAttributeForMenu(int objectType) {
        byte[] data = getObjectAttributeForMenuImpl(objectType);
        if (data == null) {
            return AnnotationProtos.CDCTextSelStyles.getDefaultInstance();
        }
        try {
            return AnnotationProtos.CDCTextSelStyles.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return AnnotationProtos.CDCTextSelStyles.getDefaultInstance();
        }
    }

    private native byte[] getObjectAttributeForMenuImpl(int objectType);

    /** The current user of the cloud document and what the role allows; null when the engine has none. */
    @Nullable
    public AnnotationProtos.UserInfoAndPrivilege getCDCUser() {
        byte[] data = getCDCUserImpl();
        if (data == null) {
            return null;
        }
        try {
            return AnnotationProtos.UserInfoAndPrivilege.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getCDCUserImpl();

    public native boolean isProfileAvatarVisible();

    public native boolean getCloudSavingSetting();

    /** Whether the share scope (0 invited only, 1 my organization, ...) can be chosen. */
    public native boolean getShareScopeOptions(int scope);

    public native void asyncRequestUserAvatar(String userId, String url);

    public native void asyncRequestDASUserList();

    public native void asyncQueryUsers(String filter);

    public native void asyncRequestShareLink(int scope, int role);

    /** Shares the whiteboard with the users; each user goes to the engine as its serialized message. */
    public void asyncRequestSharing(@NonNull List<AnnotationProtos.CloudWBUser> users) {
        byte[][] data = new byte[users.size()][];
        for (int i = 0; i < users.size(); i++) {
            data[i] = users.get(i).toByteArray();
        }
        asyncRequestSharingImpl(data);
    }

    private native void asyncRequestSharingImpl(byte[][] users);

    /** Changes the roles of users the whiteboard is shared with; the answer is the changing-DAS-user-role response. */
    public void asyncRequestChangingDASUserRole(@NonNull List<AnnotationProtos.CloudWBUser> users) {
        byte[][] data = new byte[users.size()][];
        for (int i = 0; i < users.size(); i++) {
            data[i] = users.get(i).toByteArray();
        }
        asyncRequestChangingDASUserRoleImpl(data);
    }

    private native void asyncRequestChangingDASUserRoleImpl(byte[][] users);

    /** Stops sharing the whiteboard with the user; the answer is the DAS-user-remove response. */
    public native void asyncRequestDASUserRemove(String userId);

    /** Turns saving the whiteboard to the cloud on or off (see getCloudSavingSetting). */
    public native void setCloudSavingSetting(boolean enable);

    /** Renames the open whiteboard; the new title comes back as a doc-title update. */
    public native void setDocTitle(String title);

    /** Sets every collaborator's role; the engine's result code. */
    public native int setDCSUserRoleAll(int role);

    public native void makePermanent();

    public native void followUser(long userIndex);

    public native void summonUser(long userIndex);

    public native void summonAllUsers(boolean summon);

    public native void stopFollowing();

    public native void stopViewportSharing();

    /** The user this user follows; null when not following. */
    @Nullable
    public AnnotationProtos.AnnoUserInfo getFollowingUser() {
        byte[] data = getFollowingUserImpl();
        if (data == null) {
            return null;
        }
        try {
            return AnnotationProtos.AnnoUserInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getFollowingUserImpl();

    /** The users who follow this user. */
    @NonNull
    public List<AnnotationProtos.AnnoUserInfo> getFollowersList() {
        return parseUserList(getFollowersListImpl());
    }

    private native byte[] getFollowersListImpl();

    /** The users in the document session (the invite-all row included), as the engine lists them. */
    @NonNull
    public List<AnnotationProtos.AnnoUserInfo> getDCSUserList() {
        return parseUserList(getDCSUserListImpl());
    }

    private native byte[] getDCSUserListImpl();

    @NonNull
    private static List<AnnotationProtos.AnnoUserInfo> parseUserList(@Nullable byte[] data) {
        if (data == null) {
            return new ArrayList<>();
        }
        try {
            return AnnotationProtos.AnnoUserInfoList.parseFrom(data).getUserList();
        } catch (InvalidProtocolBufferException e) {
            return new ArrayList<>();
        }
    }

    public native void newPage();

    public native void deletePage(long pageId);

    public native void switchPage(long pageId);

    public native void loadWbPage(long pageId);

    /** The whiteboard's pages in order; the engine gives each page as its serialized message. */
    @NonNull
    public List<AnnotationProtos.AnnoWbPageInfo> getPageInfoList() {
        List<AnnotationProtos.AnnoWbPageInfo> pages = new ArrayList<>();
        byte[][] data = getPageInfoListImpl();
        if (data == null) {
            return pages;
        }
        for (byte[] page : data) {
            try {
                pages.add(AnnotationProtos.AnnoWbPageInfo.parseFrom(page));
            } catch (InvalidProtocolBufferException e) {
                // a page the engine could not describe is left out
            }
        }
        return pages;
    }

    private native byte[][] getPageInfoListImpl();
}
