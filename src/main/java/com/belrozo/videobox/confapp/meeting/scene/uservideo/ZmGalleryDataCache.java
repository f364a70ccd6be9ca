package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's user order per conference instance, built from the instance's user list and kept
 * until the gallery data changes.
 */
public class ZmGalleryDataCache {

    private static final ZmGalleryDataCache INSTANCE = new ZmGalleryDataCache();

    private final SparseArray<List<CmmUser>> galleryUsers = new SparseArray<>();

    @NonNull
    public static ZmGalleryDataCache getInstance() {
        return INSTANCE;
    }

    private ZmGalleryDataCache() {
    }

    /** Drops the cached gallery of every instance. */
    public synchronized void onGalleryDataChanged() {
        galleryUsers.clear();
    }

    /** Drops the cached gallery of one instance; it is rebuilt on the next read. */
    public synchronized void onGalleryDataChanged(int confInstType) {
        galleryUsers.remove(confInstType);
    }

    /**
     * The users shown as normal gallery tiles (view-only and waiting-room users left out), in the
     * instance's order; myself only when includeMyself.
     */
    @NonNull
    public synchronized List<CmmUser> getNormalGalleryUsers(int confInstType, boolean includeMyself) {
        List<CmmUser> users = galleryUsers.get(confInstType);
        if (users == null) {
            users = loadGalleryUsers(confInstType);
            galleryUsers.put(confInstType, users);
        }
        List<CmmUser> result = new ArrayList<>(users);
        if (!includeMyself) {
            CmmUserList userList = getUserList(confInstType);
            CmmUser myself = userList != null ? userList.getMyself() : null;
            if (myself != null) {
                long myNodeId = myself.getNodeId();
                for (int i = result.size() - 1; i >= 0; i--) {
                    if (result.get(i).getNodeId() == myNodeId) {
                        result.remove(i);
                    }
                }
            }
        }
        return result;
    }

    @NonNull
    private List<CmmUser> loadGalleryUsers(int confInstType) {
        List<CmmUser> users = new ArrayList<>();
        CmmUserList userList = getUserList(confInstType);
        if (userList == null) {
            return users;
        }
        int count = userList.getUserCount();
        for (int i = 0; i < count; i++) {
            CmmUser user = userList.getUserAt(i);
            if (user != null && !user.isViewOnlyUser() && !user.inSilentMode()) {
                users.add(user);
            }
        }
        return users;
    }

    private static CmmUserList getUserList(int confInstType) {
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        return confInst != null ? confInst.getUserList() : null;
    }
}
