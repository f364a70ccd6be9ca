/*
 * Fans out each annotation UI controller callback to a set of registered listeners, so several
 * parts of the UI can react to one event source. addListener and removeListener keep a
 * CopyOnWriteArrayList. Each overridden callback passes its arguments, unchanged, to
 * forEachListener, which calls the same method on each listener in the order they were added. The
 * list is copied on every change, so listeners can be added or removed from any thread, even
 * inside a callback, without disturbing a dispatch already under way.
 */
package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each callback of the annotation UI controller on to every listener added, in the order
 * they were added.
 */
public class AnnoUIControllerEventSinkListenerImpl implements AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener {

    /**
     * Every add or remove copies the backing array, while each dispatch walks a fixed snapshot. A
     * listener that removes itself during a callback therefore causes no
     * ConcurrentModificationException and does not change which listeners that callback reaches.
     */
    @NonNull
    private final CopyOnWriteArrayList<AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener> mListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Adding the same listener twice keeps one entry, so it is called once per event, not twice.
     */
    public void addListener(@Nullable AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener) {
        // Adding this object to its own list would make each callback call itself again through
        // forEachListener, recursing until the stack overflows. A null entry would throw
        // NullPointerException on the first dispatch.
        if (listener != null && listener != this) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void removeListener(@Nullable AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged. The
        // boolean from remove is dropped, so callers cannot tell whether anything was removed.
        mListeners.remove(listener);
    }

    /**
     * Every callback below shares this loop, wrapping its own method call in a lambda that
     * captures the arguments.
     */
    private void forEachListener(@NonNull Consumer<AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener> action) {
        // The for-each iterator is bound to the array as it is when the loop starts. A listener
        // added during this pass is first called on the next event. One removed during it still
        // gets this event if it comes later in the snapshot.
        for (AnnoUIControllerEventSink.IAnnoUIControllerEventSinkListener listener : mListeners) {
            // If a listener throws, the exception leaves this loop. The listeners after it miss
            // that event, and the exception reaches whoever invoked the callback.
            action.accept(listener);
        }
    }

    @Override
    public void onReady(long uiControllerHandle) {
        // Nothing here stores the handle, so a listener added after onReady does not get it unless
        // onReady is delivered again.
        forEachListener(listener -> listener.onReady(uiControllerHandle));
    }

    @Override
    public void doLoading(boolean isLoading, int loadCode) {
        // Both values go out in one call, so each listener sees isLoading together with its
        // loadCode.
        forEachListener(listener -> listener.doLoading(isLoading, loadCode));
    }

    @Override
    public void startWBMenu() {
        forEachListener(listener -> listener.startWBMenu());
    }

    @Override
    public void endWBMenu() {
        forEachListener(listener -> listener.endWBMenu());
    }

    @Override
    public void setShareSheetVisible(boolean visible) {
        forEachListener(listener -> listener.setShareSheetVisible(visible));
    }

    @Override
    public void setProfileAvatarVisible(boolean visible) {
        forEachListener(listener -> listener.setProfileAvatarVisible(visible));
    }

    @Override
    public void setExportDisable(boolean disable) {
        forEachListener(listener -> listener.setExportDisable(disable));
    }

    @Override
    public void hideContextualMenu() {
        forEachListener(listener -> listener.hideContextualMenu());
    }

    @Override
    public void showContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text) {
        // All eleven values reach each listener in the order received, and text is forwarded
        // exactly as given.
        forEachListener(listener -> listener.showContextualMenuNote(viewportLeft, viewportTop, viewportRight, viewportBottom, color, fontSize, alignment, bold, italic, underline, text));
    }

    @Override
    public void showContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int fontSize, int alignment, boolean bold, boolean italic, boolean underline, String text) {
        forEachListener(listener -> listener.showContextualMenuText(viewportLeft, viewportTop, viewportRight, viewportBottom, color, fontSize, alignment, bold, italic, underline, text));
    }

    @Override
    public void showContextualMenuScribble(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth) {
        forEachListener(listener -> listener.showContextualMenuScribble(viewportLeft, viewportTop, viewportRight, viewportBottom, color, lineWidth));
    }

    @Override
    public void showContextualMenuLine(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, int lineWidth, int startHeadType, int endHeadType, int dashStyle, int lineStyle) {
        forEachListener(listener -> listener.showContextualMenuLine(viewportLeft, viewportTop, viewportRight, viewportBottom, color, lineWidth, startHeadType, endHeadType, dashStyle, lineStyle));
    }

    @Override
    public void showContextualMenuMulti(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color, boolean isGroupPoint, boolean isMulticolor, int alignment, int distribute, boolean isGroupBbox) {
        forEachListener(listener -> listener.showContextualMenuMulti(viewportLeft, viewportTop, viewportRight, viewportBottom, color, isGroupPoint, isMulticolor, alignment, distribute, isGroupBbox));
    }

    @Override
    public void showContextualMenuShape(float shapeLeft, float shapeTop, float shapeRight, float shapeBottom, int lineColor, int lineWidth, int shapeType, int shapeInnerColor, int shapeLineColor, int shapeLineWidth, boolean isTextEditable) {
        forEachListener(listener -> listener.showContextualMenuShape(shapeLeft, shapeTop, shapeRight, shapeBottom, lineColor, lineWidth, shapeType, shapeInnerColor, shapeLineColor, shapeLineWidth, isTextEditable));
    }

    @Override
    public void showContextualMenuTextEx(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom) {
        forEachListener(listener -> listener.showContextualMenuTextEx(viewportLeft, viewportTop, viewportRight, viewportBottom));
    }

    @Override
    public void showCDCContextualMenuNote(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom, int color) {
        forEachListener(listener -> listener.showCDCContextualMenuNote(viewportLeft, viewportTop, viewportRight, viewportBottom, color));
    }

    @Override
    public void showCDCContextualMenuText(float viewportLeft, float viewportTop, float viewportRight, float viewportBottom) {
        forEachListener(listener -> listener.showCDCContextualMenuText(viewportLeft, viewportTop, viewportRight, viewportBottom));
    }

    @Override
    public void onUserRoleChanged(int oldUserId) {
        forEachListener(listener -> listener.onUserRoleChanged(oldUserId));
    }

    @Override
    public void updateCurrentTool(AnnoToolType toolType) {
        // toolType is forwarded as given, with no check here on its value.
        forEachListener(listener -> listener.updateCurrentTool(toolType));
    }

    @Override
    public void updatePenWidth(int lineWidth) {
        forEachListener(listener -> listener.updatePenWidth(lineWidth));
    }

    @Override
    public void updateColor(int annoColor) {
        forEachListener(listener -> listener.updateColor(annoColor));
    }

    @Override
    public void updateScaleFactor(int scaleFactor) {
        forEachListener(listener -> listener.updateScaleFactor(scaleFactor));
    }

    @Override
    public void updatePageList(@NonNull long[] pageIds) {
        // Every listener gets the same pageIds array object. If one listener changes its elements,
        // the listeners called after it see the changed values.
        forEachListener(listener -> listener.updatePageList(pageIds));
    }

    @Override
    public void updateCurrentPage(long pageId) {
        forEachListener(listener -> listener.updateCurrentPage(pageId));
    }

    @Override
    public void updateCurrentToolWidth(int toolWidth) {
        forEachListener(listener -> listener.updateCurrentToolWidth(toolWidth));
    }

    @Override
    public void updateUndoRedoStatus(boolean canUndo, boolean canRedo) {
        // canUndo and canRedo arrive in one call, so a listener can set both buttons from one
        // consistent state.
        forEachListener(listener -> listener.updateUndoRedoStatus(canUndo, canRedo));
    }

    @Override
    public void updateWbPageStatus(long pageID, int status) {
        forEachListener(listener -> listener.updateWbPageStatus(pageID, status));
    }

    @Override
    public void onUserJoined(int userID, int type) {
        forEachListener(listener -> listener.onUserJoined(userID, type));
    }

    @Override
    public void onUserLeft(int userID, int type) {
        forEachListener(listener -> listener.onUserLeft(userID, type));
    }

    @Override
    public void onCurrentUserUpdate() {
        forEachListener(listener -> listener.onCurrentUserUpdate());
    }

    @Override
    public void onUserSummoned(@NonNull List<AnnotationProtos.AnnoUserInfo> userList) {
        // userList is handed on as the same List object to each listener; none of them gets its
        // own copy.
        forEachListener(listener -> listener.onUserSummoned(userList));
    }

    @Override
    public void onAsyncRespondUserAvatar(int result, String avatarPath, String userId) {
        forEachListener(listener -> listener.onAsyncRespondUserAvatar(result, avatarPath, userId));
    }

    @Override
    public void onAsyncRespondDASUserList(int result, List<AnnotationProtos.AnnoUserInfo> userList, String userName) {
        forEachListener(listener -> listener.onAsyncRespondDASUserList(result, userList, userName));
    }

    @Override
    public void onAsyncRespondQueryUsers(int rspCode, @Nullable String filter, @Nullable List<AnnotationProtos.CloudWBContact> contacts) {
        // filter and contacts may be null and are forwarded as they are, so each listener must do
        // its own null check.
        forEachListener(listener -> listener.onAsyncRespondQueryUsers(rspCode, filter, contacts));
    }

    @Override
    public void onAsyncRespondChangingDASUserRole(int rspCode, List<AnnotationProtos.CloudWBUser> userList) {
        forEachListener(listener -> listener.onAsyncRespondChangingDASUserRole(rspCode, userList));
    }

    @Override
    public void onAsyncRespondShareLink(int result, String link, int linkScope, int allowType) {
        forEachListener(listener -> listener.onAsyncRespondShareLink(result, link, linkScope, allowType));
    }

    @Override
    public void onAsyncRespondSharing(int result) {
        forEachListener(listener -> listener.onAsyncRespondSharing(result));
    }

    @Override
    public void onAsyncRespondDASUserRemove(int result) {
        forEachListener(listener -> listener.onAsyncRespondDASUserRemove(result));
    }

    @Override
    public void onAsyncRespondDeleteWhiteboard(int result) {
        forEachListener(listener -> listener.onAsyncRespondDeleteWhiteboard(result));
    }

    @Override
    public void onDocTitleUpdated(String title) {
        forEachListener(listener -> listener.onDocTitleUpdated(title));
    }

    @Override
    public void notifyUI(int what, int param1, int param2) {
        // The three ints are forwarded without interpretation; their meaning depends on what each
        // listener makes of them.
        forEachListener(listener -> listener.notifyUI(what, param1, param2));
    }

    @Override
    public void onFollowerJoined() {
        forEachListener(listener -> listener.onFollowerJoined());
    }

    @Override
    public void onFollowerLeft() {
        forEachListener(listener -> listener.onFollowerLeft());
    }

    @Override
    public void onFollowStatusUpdated(@NonNull AnnotationProtos.FollowStatusUpdatedInfo info) {
        forEachListener(listener -> listener.onFollowStatusUpdated(info));
    }

    @Override
    public void showWhiteboardWnd(int viewportWidth) {
        forEachListener(listener -> listener.showWhiteboardWnd(viewportWidth));
    }

    @Override
    public void hideWhiteboardWnd(int viewportWidth) {
        // viewportWidth reaches every listener unchanged, just as in showWhiteboardWnd.
        forEachListener(listener -> listener.hideWhiteboardWnd(viewportWidth));
    }
}
