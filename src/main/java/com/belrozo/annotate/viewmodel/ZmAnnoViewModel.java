/*
 * Holds the annotation feature's view model, which turns annotation engine callbacks into values
 * on typed live data channels that UI observers watch. Every channel is looked up in the shared
 * mLiveDataImpl store by a ZmAnnoLiveDataType key. Most keys go through the new-whiteboard lookup
 * and a few go through the old-whiteboard lookup. Publishing methods such as notifyUI, startWBMenu
 * and onAsyncRespondQueryUsers fetch a channel through the same lookup and set a value only when
 * the lookup gives back a non-null channel. The user and role callbacks here only log an error, so
 * a subclass must override any of them whose events matter.
 */
package com.belrozo.annotate.viewmodel;

import android.graphics.Rect;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoNewPageInfo;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.event.AsyncRespondShareLinkEvent;
import com.belrozo.annotate.event.AsyncRespondUserAvatarEvent;
import com.belrozo.annotate.event.LineEvent;
import com.belrozo.annotate.event.MultiEvent;
import com.belrozo.annotate.event.NoteEvent;
import com.belrozo.annotate.event.ScribbleEvent;
import com.belrozo.annotate.event.ShapeEvent;
import com.belrozo.annotate.event.TextEvent;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * Acts as the module registered with ZmAnnotationInstance through IAnnoModule, so engine events
 * arrive here as plain method calls and leave as live data updates.
 */
public class ZmAnnoViewModel extends ZmBaseViewModel implements ZmAnnotationInstance.IAnnoModule {
    @NonNull
    private static final String TAG = "ZmAnnoViewModel";
    /**
     * Protected so subclasses publish through the same store that the getters below read from.
     * Replacing it after observers have attached would leave those observers on channels that are
     * no longer used.
     */
    @NonNull
    protected ZmAnnoLiveDataImpl mLiveDataImpl = new ZmAnnoLiveDataImpl();

    /**
     * Exposes the store itself, so callers can reach channel types that have no dedicated getter
     * here.
     */
    public @NonNull ZmAnnoLiveDataImpl getLiveDataImpl() {
        return mLiveDataImpl;
    }

    /**
     * Returns the same constant used in this class's log lines, so log output and the view model's
     * tag match.
     */
    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    /**
     * The base version only writes an error-level log line and publishes nothing. Any subclass
     * that needs join events must override it.
     */
    public void onUserJoined(int sessionID, int userID) {
        ZMLog.e(TAG, "you should implement onUserJoined in child class");
    }

    /**
     * Like onUserJoined, this only logs, so a leaving user is not reported to observers unless a
     * subclass overrides it.
     */
    public void onUserLeft(int sessionID, int userID) {
        ZMLog.e(TAG, "you should implement onUserLeft in child class");
    }

    /**
     * Only logs. A role change reaches the UI only through a subclass override.
     */
    public void onUserRoleChanged(int sessionID) {
        ZMLog.e(TAG, "you should implement onUserRoleChanged in child class");
    }

    /**
     * Only logs. Avatar results are dropped unless a subclass overrides this, even though the
     * getAnnoNewOnResponseUserAvatar channel exists.
     */
    public void onAsyncRespondUserAvatar(int retcode, String userID, String filePath) {
        ZMLog.e(TAG, "you should implement onAsyncRespondUserAvatar in child class");
    }

    /**
     * Only logs. Both users and strDocID are ignored here, including a null users list.
     */
    public void onAsyncRespondDASUserList(int retcode, @Nullable List<AnnotationProtos.AnnoUserInfo> users, String strDocID) {
        ZMLog.e(TAG, "you should implement onAsyncRespondDASUserList in child class");
    }

    /**
     * Publishes a query result as a pair of query id and contact list on the query-users channel.
     * queryID may be null and is passed through as it is.
     */
    public void onAsyncRespondQueryUsers(@Nullable String queryID, @Nullable List<AnnotationProtos.CloudWBContact> contactList) {
        // A null list ends the call with no emission, but an empty list is still published. For
        // example, ("q1", []) posts the pair ("q1", []), while ("q1", null) posts nothing.
        if (contactList == null) {
            return;
        }
        ZmMutableLiveData<Pair<String, List<AnnotationProtos.CloudWBContact>>> liveData = mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResoonseQueryUsers);
        // The lookup is nullable. When it gives back no channel, the result is silently dropped.
        if (liveData != null) {
            liveData.setValue(new Pair<>(queryID, contactList));
        }
    }

    /**
     * Observers receive only the type and the page number. For example, notifyUI(3, 1, 42) posts
     * the pair (3, 1), and 42 is not part of the emitted value.
     */
    public void notifyUI(int type, int pageNo, int inkId) {
        ZmMutableLiveData<Pair<Integer, Integer>> liveData = getAnnoNewNotifyUI();
        if (liveData != null) {
            liveData.setValue(new Pair<>(type, pageNo));
        }
    }

    /**
     * Sends a payload-free signal. The Void channel carries no data, so the emission itself tells
     * observers the menu should start.
     */
    public void startWBMenu() {
        ZmMutableLiveData<Void> liveData = getAnnoNewStartWBMenu();
        if (liveData != null) {
            // Null is the only value a Void channel can hold, so the signal is the setValue call
            // rather than its argument.
            liveData.setValue(null);
        }
    }

    /**
     * Every getter from here to the end returns the result of a single keyed lookup in
     * mLiveDataImpl with no further logic. Each one may return null, so callers must check before
     * observing or setting a value.
     */
    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getAnnoNewNotifyUI() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNotifyUI);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewCurrentUserUpdate() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate);
    }

    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getAnnoNewCreateNote() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewCreateNote);
    }

    /**
     * Goes through the old-whiteboard lookup, unlike the new-whiteboard getters around it.
     */
    @Nullable
    public ZmMutableLiveData<Void> getAnnoRepaint() {
        return mLiveDataImpl.getOrCreateOldWhiteboardLiveData(ZmAnnoLiveDataType.AnnoRepaint);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewEndWBMenu() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewEndWBMenu);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewStartWBMenu() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewStartWBMenu);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewShowWnd() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowWnd);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewHideWnd() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewHideWnd);
    }

    /**
     * The payload pairs an integer with a list of CloudWBUser protos, taken from the role-change
     * response channel.
     */
    @Nullable
    public ZmMutableLiveData<Pair<Integer, List<AnnotationProtos.CloudWBUser>>> getAnnoNewOnResponseChangeDASUserRole() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseChangeDASUserRole);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewUpdateColor() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateColor);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewOnResponseSharing() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharing);
    }

    /**
     * Carries the whole AsyncRespondShareLinkEvent object rather than separate fields.
     */
    @Nullable
    public ZmMutableLiveData<AsyncRespondShareLinkEvent> getAnnoNewOnResponseSharingLink() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharingLink);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewOnResponseUserRemove() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseUserRemove);
    }

    @Nullable
    public ZmMutableLiveData<AsyncRespondUserAvatarEvent> getAnnoNewOnResponseUserAvatar() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseUserAvatar);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewOnRespondDeleteWhiteboard() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncRespondDeleteWhiteboard);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewOnFollowerJoined() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnFollowerJoined);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewOnFollowerLeft() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnFollowerLeft);
    }

    /**
     * Publishes the FollowStatusUpdatedInfo proto as received.
     */
    @Nullable
    public ZmMutableLiveData<AnnotationProtos.FollowStatusUpdatedInfo> getAnnoNewOnFollowStatusUpdated() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnFollowStatusUpdated);
    }

    @Nullable
    public ZmMutableLiveData<List<AnnotationProtos.AnnoUserInfo>> getAnnoNewOnUserSummoned() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnUserSummoned);
    }

    @Nullable
    public ZmMutableLiveData<String> getAnnoNewOnDocTitleUpdated() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnDocTitleUpdated);
    }

    @Nullable
    public ZmMutableLiveData<Boolean> getAnnoNewSaveStateChange() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewSaveStatueChanged);
    }

    @Nullable
    public ZmMutableLiveData<Boolean> getAnnoNewSetExportDisable() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewSetExportDisable);
    }

    @Nullable
    public ZmMutableLiveData<Boolean> getAnnoNewSetProfileAvatarVisible() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible);
    }

    @Nullable
    public ZmMutableLiveData<Boolean> getAnnoNewSetShareSheetVisible() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewSetShareSheetVisible);
    }

    @Nullable
    public ZmMutableLiveData<AnnoToolType> getAnnoNewUpdateCurrentTool() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateCurrentTool);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewUpdateCurrentToolWidth() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateCurrentToolWidth);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewUpdatePenWidth() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdatePenWidth);
    }

    /**
     * The payload is a pair of two booleans on the undo and redo status channel.
     */
    @Nullable
    public ZmMutableLiveData<Pair<Boolean, Boolean>> getAnnoNewUpdateUndoRedoStatus() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateUndoRedoStatus);
    }

    @Nullable
    public ZmMutableLiveData<Pair<Boolean, Integer>> getAnnoNewDoLoading() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewDoLoading);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewHideAllMenuBar() {
        // The key used here is AnnoNewHideContextMenu, so observers of this getter see emissions
        // made under that type.
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewHideContextMenu);
    }

    /**
     * The payload is a pair of two booleans on the finish-text-note-edit channel.
     */
    @Nullable
    public ZmMutableLiveData<Pair<Boolean, Boolean>> getAnnoNewFinishTextNoteEdit() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewFinishTextNoteEdit);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoNewTextBoxEndEditing() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewTextBoxEndEditing);
    }

    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getAnnoNewCreateTextbox() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewCreateTextbox);
    }

    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getAnnoNewRefreshPageInfo() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewRefreshPageInfo);
    }

    /**
     * Part of the old-whiteboard group, with AnnoTextBoxEndEditing, AnnoDismissAllTip,
     * AnnoColorPicked and AnnoRepaint. All five use getOrCreateOldWhiteboardLiveData.
     */
    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getAnnoBeginEdit() {
        return mLiveDataImpl.getOrCreateOldWhiteboardLiveData(ZmAnnoLiveDataType.AnnoBeginEdit);
    }

    /**
     * This is the old-whiteboard counterpart of getAnnoNewTextBoxEndEditing. The two use different
     * keys and different lookup methods.
     */
    @Nullable
    public ZmMutableLiveData<Void> getAnnoTextBoxEndEditing() {
        return mLiveDataImpl.getOrCreateOldWhiteboardLiveData(ZmAnnoLiveDataType.AnnoTextBoxEndEditing);
    }

    @Nullable
    public ZmMutableLiveData<Void> getAnnoDismissAllTip() {
        return mLiveDataImpl.getOrCreateOldWhiteboardLiveData(ZmAnnoLiveDataType.AnnoDismissAllTip);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoColorPicked() {
        return mLiveDataImpl.getOrCreateOldWhiteboardLiveData(ZmAnnoLiveDataType.AnnoColorPicked);
    }

    /**
     * The current page is typed as Long, while the page info pairs elsewhere use Integer.
     * Observers must match this type.
     */
    @Nullable
    public ZmMutableLiveData<Long> getAnnoNewUpdateCurrentPage() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateCurrentPage);
    }

    /**
     * Declared with ArrayList rather than List, so a value set on it must be an ArrayList of
     * AnnoNewPageInfo.
     */
    @Nullable
    public ZmMutableLiveData<ArrayList<AnnoNewPageInfo>> getAnnoNewUpdatePageList() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdatePageList);
    }

    @Nullable
    public ZmMutableLiveData<Integer> getAnnoNewUpdateScaleFactor() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor);
    }

    /**
     * The show-menu getters each have their own key and event type: scribble, line, shape, text,
     * text-ex, note and multi.
     */
    @Nullable
    public ZmMutableLiveData<ScribbleEvent> getAnnoNewShowMenuScribble() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuScribble);
    }

    @Nullable
    public ZmMutableLiveData<LineEvent> getAnnoNewShowMenuLine() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuLine);
    }

    @Nullable
    public ZmMutableLiveData<ShapeEvent> getAnnoNewShowMenuShape() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuShape);
    }

    @Nullable
    public ZmMutableLiveData<TextEvent> getAnnoNewShowMenuText() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuText);
    }

    /**
     * Uses the same TextEvent payload as getAnnoNewShowMenuText but a separate key,
     * AnnoNewShowMenuTextEx.
     */
    @Nullable
    public ZmMutableLiveData<TextEvent> getAnnoNewShowMenuTextEx() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuTextEx);
    }

    @Nullable
    public ZmMutableLiveData<NoteEvent> getAnnoNewShowMenuNote() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuNote);
    }

    @Nullable
    public ZmMutableLiveData<MultiEvent> getAnnoNewShowMenuMulti() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewShowMenuMulti);
    }

    /**
     * The CDC show-menu channels reuse the TextEvent and NoteEvent payload types under their own
     * CDC keys.
     */
    @Nullable
    public ZmMutableLiveData<TextEvent> getAnnoCDCNewShowMenuText() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoCDCNewShowMenuText);
    }

    @Nullable
    public ZmMutableLiveData<NoteEvent> getAnnoCDCNewShowMenuNote() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoCDCNewShowMenuNote);
    }

    @Nullable
    public ZmMutableLiveData<Void> getCDCTextUpdateEditing() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.CDCTextEditingUpdate);
    }

    /**
     * Only the begin-editing CDC channel carries data, the CDCTextInfo proto. The update and end
     * channels are Void signals.
     */
    @Nullable
    public ZmMutableLiveData<AnnotationProtos.CDCTextInfo> getCDCTextBeginEditing() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.CDCTextEditingBegin);
    }

    @Nullable
    public ZmMutableLiveData<Void> getCDCTextEndEditing() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.CDCTextEditingEnd);
    }

    /**
     * Carries an android.graphics.Rect for the synced text bounds.
     */
    @Nullable
    public ZmMutableLiveData<Rect> getCDCTextUpdateSyncBound() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.CDCTextEditingSyncBound);
    }

    @Nullable
    public ZmMutableLiveData<Pair<Integer, Integer>> getCDCTextUpdateSetTextAttribute() {
        return mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.CDCTextEditingSetTextAttribute);
    }

    /**
     * Does nothing in this class. It does not clear mLiveDataImpl or detach observers.
     */
    @Override
    public void release() {

    }
}
