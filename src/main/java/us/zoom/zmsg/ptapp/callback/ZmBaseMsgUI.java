package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.zmsg.deeplink.DeepLinkModel;
import us.zoom.zmsg.msgapp.listener.ChatProtUrlLaunchListener;
import us.zoom.zmsg.msgapp.model.ChatProtEventType;
import us.zoom.zmsg.msgapp.model.UrlLaunchErrorCode;

/**
 * The messenger's sink for chat link launches: the engine reports each launch here and it is offered
 * to the registered listeners, highest priority first, until one handles it.
 */
public class ZmBaseMsgUI {

    @Nullable
    private static ZmBaseMsgUI instance;

    @NonNull
    private final List<ChatProtUrlLaunchListener> chatProtListeners = new ArrayList<>();

    @NonNull
    public static synchronized ZmBaseMsgUI getInstance() {
        if (instance == null) {
            instance = new ZmBaseMsgUI();
        }
        return instance;
    }

    public synchronized void addSinkChatProtListener(@Nullable ChatProtUrlLaunchListener listener) {
        if (listener == null || chatProtListeners.contains(listener)) {
            return;
        }
        chatProtListeners.add(listener);
    }

    public synchronized void removeSinkChatProtListener(@Nullable ChatProtUrlLaunchListener listener) {
        chatProtListeners.remove(listener);
    }

    /**
     * A chat link launch from the engine; true when a listener handled it. Listeners of equal priority
     * are asked in the order they were added.
     */
    public boolean onChatProtUrlLaunch(int eventType, @Nullable DeepLinkModel deepLinkModel, int errorCode) {
        List<ChatProtUrlLaunchListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(chatProtListeners);
        }
        Collections.sort(listeners, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        ChatProtEventType type = ChatProtEventType.fromValue(eventType);
        UrlLaunchErrorCode code = UrlLaunchErrorCode.fromValue(errorCode);
        for (ChatProtUrlLaunchListener listener : listeners) {
            if (listener.onChatProtUrlLaunch(type, deepLinkModel, code)) {
                return true;
            }
        }
        return false;
    }
}
