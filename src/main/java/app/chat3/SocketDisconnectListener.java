/*
 * socket.io Emitter.Listener that passes the event's argument array unchanged to the static
 * ChatSocketClient.onDisconnected; it holds no state.
 */
package app.chat3;

import io.socket.emitter.Emitter;

public final class SocketDisconnectListener implements Emitter.Listener {
    public SocketDisconnectListener() {
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        ChatSocketClient.onDisconnected(objArr);
    }

    public SocketDisconnectListener(int i) {
    }
}
