/*
 * Gives the Docs conference sink a single shared instance, reached through Instance.get(). Every
 * abstract operation is forwarded unchanged to a private ConfZoomDocsSinkImpl, which holds all
 * bindings and listeners. The only work done here is init, which calls the native method
 * nativeInit.
 */
package us.zoom.docs.bridge.tojava;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.docs.viewmodel.share.ShareNotifyListener;

public final class ConfZoomDocsSink extends AbsConfZoomDocsSink {

    /**
     * The constructor is private, so the one instance built by Instance is the only one that can
     * exist.
     */
    private ConfZoomDocsSink() {

    }

    /**
     * Every bind, listener and event call lands in this single impl, so all registrations made
     * through the singleton share one map and one list.
     */
    @NonNull
    private final AbsConfZoomDocsSink sink = new ConfZoomDocsSinkImpl();

    private native void nativeInit();

    @Override
    public void bind(int type, @NonNull ViewModelProvider viewModelProvider) {
        sink.bind(type, viewModelProvider);
    }

    @Override
    public void bindNotify(@NonNull ShareNotifyListener listener) {
        sink.bindNotify(listener);
    }

    /**
     * Calls the native method nativeInit; whatever it sets up happens on the native side.
     */
    public void init() {
        nativeInit();
    }

    @Override
    public void onNotifyEventWithBytes(int eventId, @NonNull byte[] args) {
        sink.onNotifyEventWithBytes(eventId, args);
    }

    @Override
    public void onNotifyEventWithString(int eventId, @NonNull String args) {
        sink.onNotifyEventWithString(eventId, args);
    }

    @Override
    public void onNotifyEventWithVoid(int eventId) {
        sink.onNotifyEventWithVoid(eventId);
    }

    @Override
    public void onPostJsonMessage(@NonNull String jsonMsg, int type) {
        sink.onPostJsonMessage(jsonMsg, type);
    }

    @Override
    public void onRequestStartNewShare(@NonNull String jsCallId, int reason) {
        sink.onRequestStartNewShare(jsCallId, reason);
    }

    @Override
    public void unbind(int type) {
        sink.unbind(type);
    }

    @Override
    public void unbindNotify(@NonNull ShareNotifyListener listener) {
        sink.unbindNotify(listener);
    }

    /**
     * The holder class is initialized on the first call to get(). Java class-initialization rules
     * then build the sink lazily and only once, even when several threads race to call get().
     */
    public static class Instance {

        @NonNull
        private static final ConfZoomDocsSink inst = new ConfZoomDocsSink();

        @NonNull
        public static ConfZoomDocsSink get() {
            return inst;
        }
    }
}
