/*
 * Relays interpretation events to every registered listener. Each public On method loops over the
 * shared mListenerList and calls the method of the same name on each
 * ISDKInterpretationSinkUIEventListener, passing the arguments unchanged. The one instance from
 * getInstance owns the registry, so the code raising events and the listeners receiving them meet
 * there. The interface's single default method and SimpleInterpretationSinkUIEventListener let
 * implementers skip events they do not handle.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the language interpretation events coming from native code: start and
 * stop, changes to interpreters, and participants' active language.
 */
public class SDKInterpretationUIEventHandler {
    /**
     * Marked volatile so that getInstance's double-checked locking publishes a fully built
     * instance to other threads.
     */
    private static volatile SDKInterpretationUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKInterpretationUIEventHandler getInstance() {
        if (null == sInstance) {
            synchronized (SDKInterpretationUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKInterpretationUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Null is skipped, so every entry this method adds can safely be cast to the listener
     * interface in the loops below.
     */
    public void addListener(ISDKInterpretationSinkUIEventListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISDKInterpretationSinkUIEventListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    public void OnInterpretationStart() {
        // These dispatch methods are public, so any Java code holding the instance can raise an
        // event to all listeners, not only native code. Delivery is synchronous, and an exception
        // from one listener stops the loop for the listeners after it.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnInterpretationStart();
        }
    }

    public void OnInterpretationStop() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnInterpretationStop();
        }
    }

    /**
     * userId and changeType are forwarded as given; changeType is not interpreted here.
     */
    public void OnInterpreterInfoChanged(long userId, int changeType) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnInterpreterInfoChanged(userId, changeType);
        }
    }

    public void OnInterpreterListChanged() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnInterpreterListChanged();
        }
    }

    public void OnParticipantActiveLanChanged(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnParticipantActiveLanChanged(userId);
        }
    }

    public void OnParticipantActiveLanInvalid() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnParticipantActiveLanInvalid();
        }
    }

    /**
     * Listeners that keep the interface's default body receive this call and do nothing with it.
     */
    public void OnInterpreterListenLanChanged(int listenLanguage) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKInterpretationSinkUIEventListener) listener).OnInterpreterListenLanChanged(listenLanguage);
        }
    }

    /**
     * Only OnInterpreterListenLanChanged has a default body. Adding a new abstract method here
     * breaks every direct implementer, including the Simple class below, while adding a default
     * method does not.
     */
    public interface ISDKInterpretationSinkUIEventListener extends FeatureMarker {
        /** The language this user listens to changed. */
        default void OnInterpreterListenLanChanged(int listenLanguage) {
        }

        void OnInterpretationStart();

        void OnInterpretationStop();

        void OnInterpreterInfoChanged(long userId, int changeType);

        void OnInterpreterListChanged();

        void OnParticipantActiveLanChanged(long userId);

        void OnParticipantActiveLanInvalid();
    }

    /** Does nothing on every event; override the ones you need. */
    public static class SimpleInterpretationSinkUIEventListener implements ISDKInterpretationSinkUIEventListener {
        /**
         * This class does not override OnInterpreterListenLanChanged; it relies on the interface
         * default for that event.
         */
        @Override
        public void OnInterpretationStart() {
        }

        @Override
        public void OnInterpretationStop() {
        }

        @Override
        public void OnInterpreterInfoChanged(long userId, int changeType) {
        }

        @Override
        public void OnInterpreterListChanged() {
        }

        @Override
        public void OnParticipantActiveLanChanged(long userId) {
        }

        @Override
        public void OnParticipantActiveLanInvalid() {
        }
    }
}
