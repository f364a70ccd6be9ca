/*
 * Singleton that fans sub-chat events out to registered listeners. It implements the same listener
 * interface, so one object receives each event and forwards it to every entry in its registry.
 * Callbacks with object arguments drop the event when a required argument is null, while the
 * boolean and id-only callbacks always forward. addListener removes identical entries before
 * adding, and release empties the registry through the lifecycle interface.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.subchat.IZmSubchatUIListener;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;

import java.util.List;

public class SubchatListenerManager implements IZmSubchatUIListener, LifecycleListener {

    /**
     * Created eagerly when the class loads. The private constructor keeps it the only instance.
     */
    @NonNull
    private static SubchatListenerManager instance = new SubchatListenerManager();

    /**
     * Every entry is cast to IZmSubchatUIListener on delivery, so an entry of any other type makes
     * delivery throw ClassCastException.
     */
    @NonNull
    protected ListenerRegistry mListenerList = new ListenerRegistry();

    private SubchatListenerManager() {}

    @NonNull
    public static SubchatListenerManager getInstance() {
        return instance;
    }

    @Override
    public void OnSubChatGroupCreated(@Nullable ConfAppProtos.SubChatGroupList subCharList) {
        // A null list means nothing to report, so no listener is called.
        if (subCharList == null) {
            return;
        }

        // Listeners are called one after another on the caller's thread, in the order getAll
        // returns them. A listener that throws stops delivery to the rest.
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.OnSubChatGroupCreated(subCharList);
        }
    }

    @Override
    public void OnSubChatGroupMemberAdded(@Nullable String groupID, @Nullable ConfAppProtos.SubChatGroupMemberList
            addmemberList) {
        // Both the group id and the member list must be present. If either is null, the event is
        // dropped.
        if (groupID == null || addmemberList == null) {
            return;
        }

        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.OnSubChatGroupMemberAdded(groupID, addmemberList);
        }
    }

    @Override
    public void OnSubChatGroupMemberRemoved(@Nullable String groupID, @Nullable
    ConfAppProtos.SubChatGroupMemberList removedmemberList) {
        if (groupID == null || removedmemberList == null) {
            return;
        }

        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.OnSubChatGroupMemberRemoved(groupID, removedmemberList);
        }
    }

    @Override
    public void OnSubChatGroupNameUpdate(@Nullable String groupID, @Nullable String name) {
        // Name updates need both a group id and a name. An empty string still passes.
        if (groupID == null || name == null) {
            return;
        }

        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.OnSubChatGroupNameUpdate(groupID, name);
        }
    }

    @Override
    public void OnSubChatGroupRemoved(@Nullable List<String> groudIdList) {
        if (groudIdList == null) {
            return;
        }

        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.OnSubChatGroupRemoved(groudIdList);
        }
    }

    public void addListener(@Nullable IZmSubchatUIListener listener) {
        if (listener == null) {
            return;
        }
        // Each entry identical to the argument by reference (==, not equals) goes to
        // removeListener before the argument is added. An equal but distinct object is not
        // removed.
        FeatureMarker[] allListener = mListenerList.getAll();
        for (int i = 0; i < allListener.length; i++) {
            FeatureMarker listenerInList = allListener[i];
            if (listenerInList == listener) {
                removeListener((IZmSubchatUIListener) listenerInList);
            }
        }
        mListenerList.add(listener);
    }

    @Override
    public void onAllowSubChatStatusChanged(boolean allow) {
        // Status flags carry no object arguments, so they always forward. An empty registry simply
        // means no calls.
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onAllowSubChatStatusChanged(allow);
        }
    }

    @Override
    public void onMyselfLeaveSubChatGroup(@Nullable String groupID, long nodeID) {
        // Only the group id is checked. nodeID is a primitive and is forwarded as is.
        if (groupID == null) {
            return;
        }
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onMyselfLeaveSubChatGroup(groupID, nodeID);
        }
    }

    @Override
    public void onSubChatEnableStatusChanged(boolean enable) {
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onSubChatEnableStatusChanged(enable);
        }
    }

    @Override
    public void onSubChatGroupMemberNameUpdate(@Nullable String groupID, @Nullable String name,
                                               long nodeID) {
        if (groupID == null || name == null) {
            return;
        }
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onSubChatGroupMemberNameUpdate(groupID, name, nodeID);
        }
    }

    @Override
    public void onSubChatGroupMemberStatusUpdate(@Nullable String groupID, long nodeID, int
                                                 roleType) {
        if (groupID == null) {
            return;
        }
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onSubChatGroupMemberStatusUpdate(groupID, nodeID, roleType);
        }
    }

    @Override
    public void onSubChatOperateResultReceived(long reqId, long resultcode) {
        // reqId and resultcode pass through unchanged, and nothing here matches a result to its
        // request.
        FeatureMarker[] allListener = mListenerList.getAll();
        for (FeatureMarker ifeature : allListener) {
            IZmSubchatUIListener listener = (IZmSubchatUIListener) ifeature;
            listener.onSubChatOperateResultReceived(reqId, resultcode);
        }
    }

    @Override
    public void release() {
        // Drops every listener, so later events reach no one until listeners are added again. The
        // singleton itself stays in place.
        mListenerList.clear();
    }

    public void removeListener(@Nullable IZmSubchatUIListener listener) {
        // Null is ignored. Otherwise removal goes straight to the registry, with no lookup here.
        if (listener == null) {
            return;
        }
        mListenerList.remove(listener);
    }
}
