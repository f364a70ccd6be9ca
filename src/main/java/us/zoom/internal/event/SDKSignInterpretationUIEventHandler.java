/*
 * Relays sign-language interpretation events to ISDKSignInterpretationSinkUIEventListener objects.
 * One lazily created handler keeps a ListenerRegistry that addListener and removeListener change.
 * Each dispatch method loops over getAll() and calls the same-named listener method synchronously
 * on the caller's thread. Three dispatch methods are public and five are private. The interface
 * gives default no-ops for the two per-user callbacks and leaves six abstract.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the sign interpretation events coming from native code: the interpreter
 * talk privilege, the interpretation status, and changes to interpreters and languages.
 */
public class SDKSignInterpretationUIEventHandler {
    /**
     * volatile makes the handler written under the lock visible to the unlocked first check in
     * getInstance.
     */
    private static volatile SDKSignInterpretationUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKSignInterpretationUIEventHandler getInstance() {
        // Double-checked locking: the second test, under the class lock, stops two racing callers
        // from creating two handlers with separate listener lists.
        if (null == sInstance) {
            synchronized (SDKSignInterpretationUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKSignInterpretationUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKSignInterpretationSinkUIEventListener listener) {
        // Null listeners are dropped, so the dispatch loops never cast a null from this path.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    /**
     * The argument is handed straight to the registry; how a listener that was never added is
     * treated is up to ListenerRegistry.
     */
    public void removeListener(ISDKSignInterpretationSinkUIEventListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void onSignLanguageInterpreterAllowToTalk(boolean bCanTalk) {
        // The cast holds because addListener accepts only this listener type. If a listener
        // throws, the loop stops and the remaining listeners miss the event.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignLanguageInterpreterAllowToTalk(bCanTalk);
        }
    }

    /**
     * Public, unlike its neighbours, so Java code can also push a status change to every
     * registered listener.
     */
    public void onSignLanguageInterpretationStatusChange(int status) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignLanguageInterpretationStatusChange(status);
        }
    }

    private void onSignInterpreterListChanged() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignInterpreterListChanged();
        }
    }

    private void onSignInterpreterLanguageChanged() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignInterpreterLanguageChanged();
        }
    }

    private void onSignInterpreterRoleChanged() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignInterpreterRoleChanged();
        }
    }

    private void onAvailableSignLanguageListUpdated() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onAvailableSignLanguageListUpdated();
        }
    }

    /** An interpreter's sign interpretation options (userId: the interpreter) changed. */
    public void onSignLanguageInterpreterUserStatusChanged(long userId, long options) {
        // options is forwarded as a raw long; no flag in it is decoded here.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignLanguageInterpreterUserStatusChanged(userId, options);
        }
    }

    /** Whether the interpreter userId may talk changed. */
    public void onSignLanguageInterpreterAllowedToTalkStatusChanged(long userId, boolean allowTalk) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKSignInterpretationSinkUIEventListener) listener).onSignLanguageInterpreterAllowedToTalkStatusChanged(userId, allowTalk);
        }
    }

    /**
     * Extends FeatureMarker so implementations fit in ListenerRegistry. Listeners that skip the
     * two defaults silently ignore the per-user events.
     */
    public interface ISDKSignInterpretationSinkUIEventListener extends FeatureMarker {
        default void onSignLanguageInterpreterUserStatusChanged(long userId, long options) {
        }

        default void onSignLanguageInterpreterAllowedToTalkStatusChanged(long userId, boolean allowTalk) {
        }

        void onSignLanguageInterpreterAllowToTalk(boolean bCanTalk);

        void onSignLanguageInterpretationStatusChange(int status);

        void onSignInterpreterListChanged();

        void onSignInterpreterLanguageChanged();

        void onSignInterpreterRoleChanged();

        void onAvailableSignLanguageListUpdated();
    }
}
