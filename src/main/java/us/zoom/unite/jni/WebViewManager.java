/*
 * Keeps a process-wide registry of Session objects keyed by session id, reached through a lazily
 * held singleton. The static initializer loads the native library when this class is initialized,
 * before any of its methods run.
 */
package us.zoom.unite.jni;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A manager or factory which manages multiple sessions and provides useful functions.
 */
public final class WebViewManager {

    static {
        System.loadLibrary("hybrid");
    }

    @MainThread
    public static WebViewManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * The holder class is initialized on its first getInstance call, so the manager is built
         * then, under JVM class-init locking.
         */
        private static final WebViewManager instance = new WebViewManager();

        private SingletonHolder() {
            // do nothing
        }

        public static WebViewManager getInstance() {
            return instance;
        }
    }

    // -------------
    // constructor
    // -------------

    @MainThread
    private WebViewManager() {
        // A plain HashMap with no locking; the MainThread annotations mark the thread callers are
        // expected to use.
        sessions = new HashMap<>();
    }

    // ----------------------------
    // utility methods and handler
    // ----------------------------

    public Delegate getDelegate() {
        return DelegateProvider.getDelegate();
    }

    // ------------------
    // session get methods
    // ------------------

    @MainThread
    @Nullable
    public Session getSession(@NonNull String sessionId) {
        return sessions.get(sessionId);
    }

    @MainThread
    public boolean hasSession(@NonNull Session session) {
        // Looks up by id only, so any Session whose id is registered counts.
        return sessions.get(session.getSessionId()) != null;
    }

    // ----------------------
    // session add and methods
    // ----------------------

    private final Map<String, Session> sessions;

    @MainThread
    public void addSession(@NonNull Session session) {
        // A session whose id is already present replaces the stored one.
        sessions.put(session.getSessionId(), session);
    }

    @MainThread
    @NonNull
    public Session createSession() {
        // The delegate's ensureJni runs before the new Session and its native-backed Sink are
        // built.
        getDelegate().ensureJni();

        Session result = new Session();
        sessions.put(result.getSessionId(), result);
        return result;
    }

    @MainThread
    @Nullable
    public Session removeSession(@NonNull Session session) {
        // Returns the removed session, or null if its id was not registered.
        return sessions.remove(session.getSessionId());
    }

    @MainThread
    @Nullable
    public Session removeSessionById(@NonNull String sessionId) {
        return sessions.remove(sessionId);
    }
}
