package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each callback of the annotation UI controller on to every listener added, in the order
 * they were added.
 */
public class AnnoUIControllerEventSinkListenerImpl implements AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener {

    @NonNull
    private final CopyOnWriteArrayList<AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener> mListeners =
            new CopyOnWriteArrayList<>();

    public void addListener(@Nullable AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener) {
        if (listener != null && listener != this) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void removeListener(@Nullable AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onReady(long uiControllerHandle) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onReady(uiControllerHandle);
        }
    }

    @Override
    public void doLoading(boolean isLoading, int loadCode) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.doLoading(isLoading, loadCode);
        }
    }

    @Override
    public void startWBMenu() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.startWBMenu();
        }
    }

    @Override
    public void endWBMenu() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.endWBMenu();
        }
    }

    @Override
    public void setShareSheetVisible(boolean visible) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.setShareSheetVisible(visible);
        }
    }

    @Override
    public void setProfileAvatarVisible(boolean visible) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.setProfileAvatarVisible(visible);
        }
    }

    @Override
    public void setExportDisable(boolean disable) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.setExportDisable(disable);
        }
    }

    @Override
    public void hideContextualMenu() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.hideContextualMenu();
        }
    }

    @Override
    public void showContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuNote(viewportLeft, viewportTop, viewportRight, viewportBottom, color, fontSize, alignment, bold, italic, underline, text);
        }
    }

    @Override
    public void showContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuText(viewportLeft, viewportTop, viewportRight, viewportBottom, color, fontSize, alignment, bold, italic, underline, text);
        }
    }

    @Override
    public void showContextualMenuScribble(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuScribble(viewportLeft, viewportTop, viewportRight, viewportBottom, color, lineWidth);
        }
    }

    @Override
    public void showContextualMenuLine(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth, int startHeadType, int endHeadType, int dashStyle, int lineStyle) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuLine(viewportLeft, viewportTop, viewportRight, viewportBottom, color, lineWidth, startHeadType, endHeadType, dashStyle, lineStyle);
        }
    }

    @Override
    public void showContextualMenuMulti(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, boolean isGroupPoint, boolean isMulticolor, int alignment, int distribute, boolean isGroupBbox) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuMulti(viewportLeft, viewportTop, viewportRight, viewportBottom, color, isGroupPoint, isMulticolor, alignment, distribute, isGroupBbox);
        }
    }

    @Override
    public void showContextualMenuShape(float shapeLeft, float shapeTop, float shapeRight, float shapeBottom, int lineColor, int lineWidth, int shapeType, int shapeInnerColor, int shapeLineColor, int shapeLineWidth, boolean isTextEditable) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuShape(shapeLeft, shapeTop, shapeRight, shapeBottom, lineColor, lineWidth, shapeType, shapeInnerColor, shapeLineColor, shapeLineWidth, isTextEditable);
        }
    }

    @Override
    public void showContextualMenuTextEx(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showContextualMenuTextEx(viewportLeft, viewportTop, viewportRight, viewportBottom);
        }
    }

    @Override
    public void showCDCContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showCDCContextualMenuNote(viewportLeft, viewportTop, viewportRight, viewportBottom, color);
        }
    }

    @Override
    public void showCDCContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showCDCContextualMenuText(viewportLeft, viewportTop, viewportRight, viewportBottom);
        }
    }

    @Override
    public void onUserRoleChanged(int oldUserId) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onUserRoleChanged(oldUserId);
        }
    }

    @Override
    public void updateCurrentTool(AnnoToolType toolType) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateCurrentTool(toolType);
        }
    }

    @Override
    public void updatePenWidth(int lineWidth) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updatePenWidth(lineWidth);
        }
    }

    @Override
    public void updateColor(int annoColor) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateColor(annoColor);
        }
    }

    @Override
    public void updateScaleFactor(int scaleFactor) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateScaleFactor(scaleFactor);
        }
    }

    @Override
    public void updatePageList(@NonNull long[] pageIds) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updatePageList(pageIds);
        }
    }

    @Override
    public void updateCurrentPage(long pageId) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateCurrentPage(pageId);
        }
    }

    @Override
    public void updateCurrentToolWidth(int toolWidth) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateCurrentToolWidth(toolWidth);
        }
    }

    @Override
    public void updateUndoRedoStatus(boolean canUndo, boolean canRedo) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateUndoRedoStatus(canUndo, canRedo);
        }
    }

    @Override
    public void updateWbPageStatus(long pageID, int status) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.updateWbPageStatus(pageID, status);
        }
    }

    @Override
    public void onUserJoined(int userID, int type) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onUserJoined(userID, type);
        }
    }

    @Override
    public void onUserLeft(int userID, int type) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onUserLeft(userID, type);
        }
    }

    @Override
    public void onCurrentUserUpdate() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onCurrentUserUpdate();
        }
    }

    @Override
    public void onUserSummoned(@NonNull List<AnnotationProtos.AnnoUserInfo> userList) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onUserSummoned(userList);
        }
    }

    @Override
    public void onAsyncRespondUserAvatar(int result, String avatarPath, String userId) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondUserAvatar(result, avatarPath, userId);
        }
    }

    @Override
    public void onAsyncRespondDASUserList(int result, List<AnnotationProtos.AnnoUserInfo> userList, String userName) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondDASUserList(result, userList, userName);
        }
    }

    @Override
    public void onAsyncRespondQueryUsers(int rspCode, @Nullable String filter, @Nullable List<AnnotationProtos.CloudWBContact> contacts) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondQueryUsers(rspCode, filter, contacts);
        }
    }

    @Override
    public void onAsyncRespondChangingDASUserRole(int rspCode, List<AnnotationProtos.CloudWBUser> userList) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondChangingDASUserRole(rspCode, userList);
        }
    }

    @Override
    public void onAsyncRespondShareLink(int result, String link, int linkScope, int allowType) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondShareLink(result, link, linkScope, allowType);
        }
    }

    @Override
    public void onAsyncRespondSharing(int result) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondSharing(result);
        }
    }

    @Override
    public void onAsyncRespondDASUserRemove(int result) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondDASUserRemove(result);
        }
    }

    @Override
    public void onAsyncRespondDeleteWhiteboard(int result) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onAsyncRespondDeleteWhiteboard(result);
        }
    }

    @Override
    public void onDocTitleUpdated(String title) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onDocTitleUpdated(title);
        }
    }

    @Override
    public void notifyUI(int what, int param1, int param2) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.notifyUI(what, param1, param2);
        }
    }

    @Override
    public void onFollowerJoined() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onFollowerJoined();
        }
    }

    @Override
    public void onFollowerLeft() {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onFollowerLeft();
        }
    }

    @Override
    public void onFollowStatusUpdated(@NonNull AnnotationProtos.FollowStatusUpdatedInfo info) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.onFollowStatusUpdated(info);
        }
    }

    @Override
    public void showWhiteboardWnd(int viewportWidth) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.showWhiteboardWnd(viewportWidth);
        }
    }

    @Override
    public void hideWhiteboardWnd(int viewportWidth) {
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            listener.hideWhiteboardWnd(viewportWidth);
        }
    }
}
