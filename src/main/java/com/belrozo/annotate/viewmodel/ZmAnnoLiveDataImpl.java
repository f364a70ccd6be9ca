/*
 * Hands out one AnnoLiveData per ZmAnnoLiveDataType, kept in two separate caches for the old and
 * the new whiteboard. Each getOrCreate method creates a holder the first time an accepted type is
 * asked for and returns that same instance on every later call. A type that method does not accept
 * is reported through ErrorReporter and gives null, and nothing is cached for it. Both methods
 * throw IllegalThreadStateException off the main thread, and that check is the only guard on the
 * plain HashMaps, which have no locking. The two accepted type lists share no entry, so each type
 * resolves through only one of the methods.
 */
package com.belrozo.annotate.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import us.zoom.proguard.AnnoLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.ThreadUtils;

public class ZmAnnoLiveDataImpl {
    /**
     * Cache for the old whiteboard; it only ever holds the five types accepted by
     * getOrCreateOldWhiteboardLiveData.
     */
    @NonNull
    private final HashMap<ZmAnnoLiveDataType, AnnoLiveData> oldWhiteboardLiveDataTypes =
            new HashMap<>();
    /**
     * Cache for the new whiteboard, filled only by getOrCreateNewWhiteboardLiveData.
     */
    @NonNull
    private final HashMap<ZmAnnoLiveDataType, AnnoLiveData> newWhiteboardLiveDataTypes =
            new HashMap<>();

    /**
     * Returns the raw AnnoLiveData, so its payload type is not checked here; the code that posts
     * to and observes a given type must agree on it.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public AnnoLiveData getOrCreateOldWhiteboardLiveData(@NonNull ZmAnnoLiveDataType liveDataType) {
        // The thread check comes before any map access, so a call from another thread throws
        // without reading or changing the cache.
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalThreadStateException("getOrCreateOldWhiteboardLiveData does not run in main thread");
        }

        // A cached holder returns at once, so every observer and poster of a type shares one
        // instance.
        AnnoLiveData<?> liveData = oldWhiteboardLiveDataTypes.get(liveDataType);
        if (liveData == null) {
            // Every branch builds the same kind of holder; the chain acts only as the list of
            // types this map accepts, and a new old whiteboard type needs its own branch here or
            // it always comes back null.
            if (liveDataType == ZmAnnoLiveDataType.AnnoColorPicked) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoRepaint) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoBeginEdit) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoDismissAllTip) {
                liveData = new AnnoLiveData<>();
            }  else if (liveDataType == ZmAnnoLiveDataType.AnnoTextBoxEndEditing) {
                liveData = new AnnoLiveData<>();
            } else {
                // An unaccepted type is reported and null is returned; since nothing is stored,
                // each later call for it reports again.
                ErrorReporter.report(StringBuilderFactory.create("getOrCreateOldWhiteboardLiveData not find type=").append(liveDataType.name()).toString());
            }

            // Only created holders are stored, so the map never holds a null value.
            if (liveData != null) {
                oldWhiteboardLiveDataTypes.put(liveDataType, liveData);
            }
        }
        return liveData;
    }

    /**
     * Works like getOrCreateOldWhiteboardLiveData but against the new whiteboard cache and its
     * own, much longer, list of accepted types.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public AnnoLiveData getOrCreateNewWhiteboardLiveData(@NonNull ZmAnnoLiveDataType liveDataType) {
        // Throws off the main thread before touching the cache, since the HashMap has no locking.
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalThreadStateException("getOrCreateNewWhiteboardLiveData does not run in main thread");
        }

        // Returns the cached holder when present, so repeated calls for one type share the same
        // instance.
        AnnoLiveData<?> liveData = newWhiteboardLiveDataTypes.get(liveDataType);
        if (liveData == null) {
            // Each branch creates the same kind of holder; the chain only decides which types are
            // accepted, and adding a new whiteboard type means adding a branch here.
            if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowWnd) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewHideWnd) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewDoLoading) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewStartWBMenu) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewEndWBMenu) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNotifyUI) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnDocTitleUpdated) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseUserAvatar) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharing) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseDASUserList) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseChangeDASUserRole) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseUserRemove) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResponseSharingLink) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncResoonseQueryUsers) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnAsyncRespondDeleteWhiteboard) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnFollowStatusUpdated) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnFollowerJoined) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnFollowerLeft) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewOnUserSummoned) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuMulti) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuScribble) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuShape) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuLine) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuText) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuNote) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewHideContextMenu) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdatePageList) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateCurrentPage) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateCurrentTool) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdatePenWidth) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateCurrentToolWidth) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateColor) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateUndoRedoStatus) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewSetExportDisable) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewSetShareSheetVisible) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewCreateNote) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewCreateTextbox) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewTextBoxEndEditing) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewFinishTextNoteEdit) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.CDCTextEditingBegin) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.CDCTextEditingEnd) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.CDCTextEditingUpdate) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.CDCTextEditingSyncBound) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.CDCTextEditingSetTextAttribute) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewDCSUserDataListChanged) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewDcsAvatarChanged) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewRefreshPageInfo) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewSaveStatueChanged) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoNewShowMenuTextEx) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoCDCNewShowMenuText) {
                liveData = new AnnoLiveData<>();
            } else if (liveDataType == ZmAnnoLiveDataType.AnnoCDCNewShowMenuNote) {
                liveData = new AnnoLiveData<>();
            } else {
                // Types from the old whiteboard list, such as AnnoColorPicked, land here too: they
                // are reported and get null rather than an entry in this map.
                ErrorReporter.report(StringBuilderFactory.create("getOrCreateNewWhiteboardLiveData not find type=").append(liveDataType.name()).toString());
            }

            // Stores only a holder that was actually created, so an unaccepted type leaves the
            // cache unchanged.
            if (liveData != null) {
                newWhiteboardLiveDataTypes.put(liveDataType, liveData);
            }
        }
        return liveData;
    }

}
