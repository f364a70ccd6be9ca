/*
 * Fans the breakout-room control events out to listeners. A single lazily created instance keeps a
 * registry of IBOControlSinkListener objects, and each on... method walks that registry and calls
 * the callback of the same name on every entry, passing its arguments on unchanged. Byte-array
 * payloads are handed over as they arrive and are not parsed here. The result callbacks carry a
 * request id (nReqID) and a success flag, so a listener can match a result to the request it made.
 * Listeners implement only the callbacks they need, because every interface method has an empty
 * default body.
 */
package us.zoom.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The UI side of the breakout-room control events: the SDK's breakout-room sink feeds them in (through the compat
 * bridge) and they are handed to the listeners added here.
 */
public class ZmBOControlSink {

    /**
     * The one shared instance. It is created on the first getsInstance call and is never cleared
     * afterwards.
     */
    @Nullable
    private static ZmBOControlSink sInstance;

    /**
     * Holds only IBOControlSinkListener objects, because addListener is the only way to add an
     * entry and it takes that type. The casts in every dispatch method depend on this.
     */
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    private ZmBOControlSink() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance.
     * Every later call returns the same object.
     */
    @NonNull
    public static synchronized ZmBOControlSink getsInstance() {
        if (sInstance == null) {
            sInstance = new ZmBOControlSink();
        }
        return sInstance;
    }

    /**
     * A null listener is ignored. If this exact object is already registered, it is removed first
     * and then added again, so a repeated add replaces the earlier entry instead of sitting beside
     * it.
     */
    public void addListener(@Nullable IBOControlSinkListener listener) {
        if (listener == null) {
            return;
        }
        for (FeatureMarker l : mListenerList.getAll()) {
            // Compares by identity (==), not equals(), so only the very same object counts as
            // already present.
            if (l == listener) {
                removeListener((IBOControlSinkListener) l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IBOControlSinkListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Each dispatch method iterates the entries that getAll returns at call time and calls them in
     * that order. An exception thrown by one listener leaves this loop, so the listeners after it
     * are not called for that event.
     */
    public void onControlChanged(boolean bHasOld, boolean bOldCan, boolean bNewCan) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onControlChanged(bHasOld, bOldCan, bNewCan);
        }
    }

    /**
     * Old and new status are raw ints passed through; this class gives them no meaning.
     */
    public void onBOStatusChanged(int oldStatus, int newStatus) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBOStatusChanged(oldStatus, newStatus);
        }
    }

    public void onStart(boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onStart(bOK);
        }
    }

    public void onStop(boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onStop(bOK);
        }
    }

    /**
     * Both arrays reach every listener as the same objects, so a listener that changes their
     * contents changes what later listeners see.
     */
    public void onBOConfigsChanged(@NonNull byte[] oldConfigsBytes, @NonNull byte[] newConfigsBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBOConfigsChanged(oldConfigsBytes, newConfigsBytes);
        }
    }

    /**
     * Like the other methods that take nReqID and bOK, this reports the outcome of one earlier
     * request. Listeners use the id to tell which request it answers.
     */
    public void onRenameBO(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onRenameBO(nReqID, bOK);
        }
    }

    public void onApplyDraftConfig(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onApplyDraftConfig(nReqID, bOK);
        }
    }

    public void onMoveUserToMainSession(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onMoveUserToMainSession(nReqID, bOK);
        }
    }

    /**
     * The room id and the sponsor's unique id are forwarded as they are; nothing here looks them
     * up.
     */
    public void onRecvLeaveBONotify(long nRoomID, long nSponsorUniqueID) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onRecvLeaveBONotify(nRoomID, nSponsorUniqueID);
        }
    }

    public void onBORoomAttrUpdate(@NonNull byte[] roomBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBORoomAttrUpdate(roomBytes);
        }
    }

    public void onRecvJoinBONotify(long nRoomID, long nSponsorUniqueID) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onRecvJoinBONotify(nRoomID, nSponsorUniqueID);
        }
    }

    public void onBOUserUpdate(@NonNull byte[] updateInfoBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBOUserUpdate(updateInfoBytes);
        }
    }

    /**
     * Added, modified and removed rooms arrive as three separate arrays, and all three go to each
     * listener in a single call.
     */
    public void onBORoomUpdate(@NonNull byte[] addBytes, @NonNull byte[] modifyBytes, @NonNull byte[] removeBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBORoomUpdate(addBytes, modifyBytes, removeBytes);
        }
    }

    public void onBOMessage(@NonNull String strMsg, long nUniqueIDWhoSend) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBOMessage(strMsg, nUniqueIDWhoSend);
        }
    }

    /**
     * Has no payload; it only signals the event, and listeners query whatever state they need
     * themselves.
     */
    public void onBOListReady() {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBOListReady();
        }
    }

    public void onInMainSessionStateChanged(@NonNull byte[] changeBytes) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onInMainSessionStateChanged(changeBytes);
        }
    }

    public void onReachParticipantLimits(boolean bReach) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onReachParticipantLimits(bReach);
        }
    }

    public void onRemoveBO(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onRemoveBO(nReqID, bOK);
        }
    }

    public void onBroadcastMessageToBO(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBroadcastMessageToBO(nReqID, bOK);
        }
    }

    public void onClearAll(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onClearAll(nReqID, bOK);
        }
    }

    public void onSetRoomUserLimits(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onSetRoomUserLimits(nReqID, bOK);
        }
    }

    public void onMoveUserToBO(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onMoveUserToBO(nReqID, bOK);
        }
    }

    public void onApplyBuild(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onApplyBuild(nReqID, bOK);
        }
    }

    public void onBroadcastMessage(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onBroadcastMessage(nReqID, bOK);
        }
    }

    public void onCreateBO(long nReqID, boolean bOK) {
        for (FeatureMarker l : mListenerList.getAll()) {
            ((IBOControlSinkListener) l).onCreateBO(nReqID, bOK);
        }
    }

    /**
     * Every method has an empty default body, so an implementation overrides only the events it
     * handles. Extending FeatureMarker is what lets the registry hold these listeners.
     */
    public interface IBOControlSinkListener extends FeatureMarker {
        default void onControlChanged(boolean bHasOld, boolean bOldCan, boolean bNewCan) {
        }

        default void onBOStatusChanged(int oldStatus, int newStatus) {
        }

        default void onStart(boolean bOK) {
        }

        default void onStop(boolean bOK) {
        }

        default void onBOConfigsChanged(@NonNull byte[] oldConfigsBytes, @NonNull byte[] newConfigsBytes) {
        }

        default void onRenameBO(long nReqID, boolean bOK) {
        }

        default void onApplyDraftConfig(long nReqID, boolean bOK) {
        }

        default void onMoveUserToMainSession(long nReqID, boolean bOK) {
        }

        default void onRecvLeaveBONotify(long nRoomID, long nSponsorUniqueID) {
        }

        default void onBORoomAttrUpdate(@NonNull byte[] roomBytes) {
        }

        default void onRecvJoinBONotify(long nRoomID, long nSponsorUniqueID) {
        }

        default void onBOUserUpdate(@NonNull byte[] updateInfoBytes) {
        }

        default void onBORoomUpdate(@NonNull byte[] addBytes, @NonNull byte[] modifyBytes, @NonNull byte[] removeBytes) {
        }

        default void onBOMessage(@NonNull String strMsg, long nUniqueIDWhoSend) {
        }

        default void onBOListReady() {
        }

        default void onInMainSessionStateChanged(@NonNull byte[] changeBytes) {
        }

        default void onReachParticipantLimits(boolean bReach) {
        }

        default void onRemoveBO(long nReqID, boolean bOK) {
        }

        default void onBroadcastMessageToBO(long nReqID, boolean bOK) {
        }

        default void onClearAll(long nReqID, boolean bOK) {
        }

        default void onSetRoomUserLimits(long nReqID, boolean bOK) {
        }

        default void onMoveUserToBO(long nReqID, boolean bOK) {
        }

        default void onApplyBuild(long nReqID, boolean bOK) {
        }

        default void onBroadcastMessage(long nReqID, boolean bOK) {
        }

        default void onCreateBO(long nReqID, boolean bOK) {
        }
    }
}
