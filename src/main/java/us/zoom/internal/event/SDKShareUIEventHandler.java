/*
 * Relays screen-share, remote-control and computer-audio events to ISDKShareUIEventListener
 * objects. There are two kinds of handler: the shared one from getInstance() and one per integer
 * key from getInstance(int). Each has its own ListenerRegistry, so a listener only hears events
 * dispatched on the handler it joined. Each private *Sink method loops over getAll() and calls the
 * matching listener method synchronously. OnNewShareSourceViewable is the one public method that
 * lets Java code trigger a sink.
 */
package us.zoom.internal.event;

import android.util.SparseArray;

import androidx.annotation.NonNull;


import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting's share events coming from native code (share sources, remote control, shared computer audio); callbacks run on the calling thread.
 */
public class SDKShareUIEventHandler {
    /**
     * volatile lets the lock-free first check in getInstance() see a handler that another thread
     * created under the lock.
     */
    private static volatile SDKShareUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKShareUIEventHandler getInstance() {
        // Double-checked locking: the inner test under the class lock keeps racing callers from
        // creating two shared handlers.
        if (null == sInstance) {
            synchronized (SDKShareUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKShareUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    /** Handlers of the other conference instances (such as a breakout room), one per instance type. */
    private static final SparseArray<SDKShareUIEventHandler> sInstancesByConfType = new SparseArray<>();

    /** The share events of one conference instance type, for listeners of that instance only. */
    @NonNull
    public static SDKShareUIEventHandler getInstance(int confInstType) {
        // Locks on the map rather than the class, so this method and getInstance() do not block
        // each other. The get-then-put runs as one step, so two callers with the same key share
        // one handler. For example, getInstance(1) twice yields the same object, getInstance(2)
        // yields another, and neither is the object getInstance() returns.
        synchronized (sInstancesByConfType) {
            // SparseArray.get returns null for an absent key, which leads to creation below. No
            // code here removes entries, so a handler stays in the map once created.
            SDKShareUIEventHandler handler = sInstancesByConfType.get(confInstType);
            if (handler == null) {
                handler = new SDKShareUIEventHandler();
                sInstancesByConfType.put(confInstType, handler);
            }
            return handler;
        }
    }

    /** Tells this handler's listeners that a share source became viewable. */
    public void OnNewShareSourceViewable(long shareSourceId) {
        // Delegates to the private sink, so this handler's listeners get OnNewShareSourceViewable
        // with the same id, on the caller's thread.
        OnNewShareSourceViewableSink(shareSourceId);
    }

    public void addListener(ISDKShareUIEventListener listener) {
        // A null listener is ignored, so the sink loops never cast a null added this way.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    /**
     * Removal only affects this handler's registry; a listener added to a per-type handler must be
     * removed from that same handler.
     */
    public void removeListener(ISDKShareUIEventListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void OnEnterRemoteControllingStatusSink(long userId) {
        // The cast holds because addListener accepts only ISDKShareUIEventListener. A throwing
        // listener ends the loop, so later listeners miss the event.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnEnterRemoteControllingStatus(userId);
        }
    }

    private void OnGotRemoteControlPrivilegeSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnGotRemoteControlPrivilege(userId);
        }
    }

    /**
     * paramLong is forwarded unchanged to OnLostRemoteControlPrivilege.
     */
    private void OnLostRemoteControlPrivilegeSink(long paramLong) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnLostRemoteControlPrivilege(paramLong);
        }
    }

    private void OnNewShareSourceViewableSink(long shareSourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnNewShareSourceViewable(shareSourceId);
        }
    }

    private void OnShareContentSizeChangedSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareContentSizeChanged(userId);
        }
    }

    /**
     * The int type value is passed through with no range check or mapping here.
     */
    private void OnShareSettingTypeChangedSink(int curSharesourceType) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSettingTypeChanged(curSharesourceType);
        }
    }

    private void OnShareSourceAnnotationSupportPropertyChangedSink(long shareSourceID, boolean bSupportAnnotation) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSourceAnnotationSupportPropertyChanged(shareSourceID, bSupportAnnotation);
        }
    }

    private void OnShareSourceAudioSharingPropertyChangedSink(long sourceId, boolean canShare) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSourceAudioSharingPropertyChanged(sourceId, canShare);
        }
    }

    private void OnShareSourceClosedSink(long shareSourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSourceClosed(shareSourceId);
        }
    }

    private void OnShareSourceContentTypeChangedSink(long sourceId, int curContentType) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSourceContentTypeChanged(sourceId, curContentType);
        }
    }

    private void OnShareSourceSendStatusChangedSink(long shareSourceID, boolean bPause) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnShareSourceSendStatusChanged(shareSourceID, bPause);
        }
    }

    private void OnStartReceivingShareContentSink(long shareId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnStartReceivingShareContent(shareId);
        }
    }

    /**
     * nickName is forwarded as received, null included.
     */
    private void OnStartSendShareSink(String nickName, long sourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnStartSendShare(nickName, sourceId);
        }
    }

    private void OnStartViewPureComputerAudioSink(long sourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnStartViewPureComputerAudio(sourceId);
        }
    }

    private void OnStopSendShareSink(String nickName, long sourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnStopSendShare(nickName, sourceId);
        }
    }

    private void OnStopViewPureComputerAudioSink(long sourceId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).OnStopViewPureComputerAudio(sourceId);
        }
    }

    private void onFirstFrameReceivedSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKShareUIEventListener) listener).onFirstFrameReceived(userId);
        }
    }

    /**
     * Extends FeatureMarker for storage in ListenerRegistry. All seventeen methods are abstract,
     * so a direct implementer must write each one or extend SimpleSDKShareUIEventListener instead.
     */
    public interface ISDKShareUIEventListener extends FeatureMarker {
        void OnEnterRemoteControllingStatus(long userId);
        void OnGotRemoteControlPrivilege(long userId);
        void OnLostRemoteControlPrivilege(long paramLong);
        void OnNewShareSourceViewable(long shareSourceId);
        void OnShareContentSizeChanged(long userId);
        void OnShareSettingTypeChanged(int curSharesourceType);
        void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceID, boolean bSupportAnnotation);
        void OnShareSourceAudioSharingPropertyChanged(long sourceId, boolean canShare);
        void OnShareSourceClosed(long shareSourceId);
        void OnShareSourceContentTypeChanged(long sourceId, int curContentType);
        void OnShareSourceSendStatusChanged(long shareSourceID, boolean bPause);
        void OnStartReceivingShareContent(long shareId);
        void OnStartSendShare(String nickName, long sourceId);
        void OnStartViewPureComputerAudio(long sourceId);
        void OnStopSendShare(String nickName, long sourceId);
        void OnStopViewPureComputerAudio(long sourceId);
        void onFirstFrameReceived(long userId);
    }

    /**
     * Empty bodies for all seventeen callbacks; subclass it and override only the share events of
     * interest.
     */
    public static class SimpleSDKShareUIEventListener implements ISDKShareUIEventListener {
        @Override
        public void OnEnterRemoteControllingStatus(long userId) {
        }

        @Override
        public void OnGotRemoteControlPrivilege(long userId) {
        }

        @Override
        public void OnLostRemoteControlPrivilege(long paramLong) {
        }

        @Override
        public void OnNewShareSourceViewable(long shareSourceId) {
        }

        @Override
        public void OnShareContentSizeChanged(long userId) {
        }

        @Override
        public void OnShareSettingTypeChanged(int curSharesourceType) {
        }

        @Override
        public void OnShareSourceAnnotationSupportPropertyChanged(long shareSourceID, boolean bSupportAnnotation) {
        }

        @Override
        public void OnShareSourceAudioSharingPropertyChanged(long sourceId, boolean canShare) {
        }

        @Override
        public void OnShareSourceClosed(long shareSourceId) {
        }

        @Override
        public void OnShareSourceContentTypeChanged(long sourceId, int curContentType) {
        }

        @Override
        public void OnShareSourceSendStatusChanged(long shareSourceID, boolean bPause) {
        }

        @Override
        public void OnStartReceivingShareContent(long shareId) {
        }

        @Override
        public void OnStartSendShare(String nickName, long sourceId) {
        }

        @Override
        public void OnStartViewPureComputerAudio(long sourceId) {
        }

        @Override
        public void OnStopSendShare(String nickName, long sourceId) {
        }

        @Override
        public void OnStopViewPureComputerAudio(long sourceId) {
        }

        @Override
        public void onFirstFrameReceived(long userId) {
        }
    }
}

