/*
 * Adds the document's user lists to the annotation view model. Engine callbacks for joins, leaves
 * and role changes re-read the session list, and the access-list answer replaces the stored ids.
 * Avatar answers fill the process-wide avatar cache. Changes reach the views as values set on
 * whiteboard live data.
 */
package com.belrozo.annotate.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotateGlobalInst;
import com.belrozo.annotate.event.AsyncRespondDASUserListEvent;
import com.belrozo.annotate.event.AsyncRespondUserAvatarEvent;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The view model of a cloud document (whiteboard) screen: on top of the annotation streams it keeps
 * the document's users (session users and access-list users) and tells the views when they change.
 */
public class CloudDocViewModel extends ZmAnnoViewModel {
    @NonNull
    private static final String TAG = "CloudDocViewModel";
    /**
     * In this class it is written only by fetchDCSList and onAsyncRespondDASUserList, and it is
     * emptied by clearDCSList and release.
     */
    @NonNull
    private final CloudDocUserData mAnnoUserData = new CloudDocUserData();

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @NonNull
    public CloudDocUserData getAnnoUserData() {
        return mAnnoUserData;
    }

    /** Ids of the users the document is already shared with. */
    @NonNull
    public List<String> getDASUserIds() {
        // Returns a fresh copy of the stored set, so callers cannot change it; the order comes
        // from a HashSet.
        return mAnnoUserData.getDASUserIds();
    }

    /** Reads the session user list again from the engine; notify posts the change to the views. */
    public void fetchDCSList(boolean notify) {
        AnnoUIControllerMgr uiControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        // Without a UI controller the stored list stays as it was and nothing is posted.
        if (uiControllerMgr == null) {
            return;
        }
        mAnnoUserData.setDCSUsers(ZmWhiteboardShareUserItem.convertList(uiControllerMgr.getDCSUserList()));
        if (notify) {
            postDCSUserDataListChanged();
        }
    }

    /** Forgets the document's users, as when the whiteboard closes. */
    public void clearDCSList() {
        mAnnoUserData.clear();
        // Posts even when the lists were already empty, so the views refresh to the cleared state.
        postDCSUserDataListChanged();
    }

    private void postDCSUserDataListChanged() {
        ZmMutableLiveData<Boolean> liveData = mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewDCSUserDataListChanged);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    @Override
    public void onUserJoined(int sessionID, int userID) {
        // Any membership change re-reads the whole list from the engine instead of editing one
        // entry.
        fetchDCSList(true);
    }

    @Override
    public void onUserLeft(int sessionID, int userID) {
        fetchDCSList(true);
    }

    @Override
    public void onUserRoleChanged(int sessionID) {
        fetchDCSList(true);
    }

    @Override
    public void onAsyncRespondUserAvatar(int retcode, String userID, String filePath) {
        ZmAnnotateGlobalInst globalInst = ZmAnnotateGlobalInst.getInstance();
        // The in-flight mark is cleared on every answer, failures included, so a later request for
        // this user can start; the path is cached only when retcode is 0.
        globalInst.finishRequestAvatar(userID);
        if (retcode == 0) {
            globalInst.putAvatarPath(userID, filePath);
        }
        // The raw answer is posted whatever the result; AnnoNewDcsAvatarChanged then carries true
        // only for retcode 0.
        ZmMutableLiveData<AsyncRespondUserAvatarEvent> avatarLiveData = getAnnoNewOnResponseUserAvatar();
        if (avatarLiveData != null) {
            avatarLiveData.setValue(new AsyncRespondUserAvatarEvent(retcode, userID, filePath));
        }
        ZmMutableLiveData<Boolean> changed = mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewDcsAvatarChanged);
        if (changed != null) {
            changed.setValue(retcode == 0);
        }
    }

    /** Keeps the access list's user ids (they decide who is temporary) and passes the answer on. */
    @Override
    public void onAsyncRespondDASUserList(int retcode, @Nullable List<AnnotationProtos.AnnoUserInfo> users, String accountName) {
        ZMLog.d(TAG, "onAsyncRespondDASUserList: %d", retcode);
        // A failed answer keeps the previous access-list ids, so the temporary users stay as they
        // were.
        if (retcode == 0) {
            List<String> ids = new ArrayList<>();
            // A null list on success empties the ids, and CloudDocUserData then reports no
            // temporary users at all.
            if (users != null) {
                for (AnnotationProtos.AnnoUserInfo user : users) {
                    ids.add(user.getId());
                }
            }
            mAnnoUserData.setDASUserIds(ids);
            postDCSUserDataListChanged();
        }
        ZmMutableLiveData<AsyncRespondDASUserListEvent> liveData = mLiveDataImpl.getOrCreateNewWhiteboardLiveData(ZmAnnoLiveDataType.AnnoNewOnAsyncResponseDASUserList);
        if (liveData != null) {
            liveData.setValue(new AsyncRespondDASUserListEvent(retcode, users, accountName));
        }
    }

    @Override
    public void release() {
        // Drops the lists without posting, unlike clearDCSList.
        mAnnoUserData.clear();
    }
}
