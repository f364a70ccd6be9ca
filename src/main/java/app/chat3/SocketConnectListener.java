/*
 * socket.io Emitter.Listener that passes the event's argument array unchanged to the static
 * ChatSocketClient.onConnectError; it holds no state.
 */
package app.chat3;

import io.socket.emitter.Emitter;

public final class SocketConnectListener implements Emitter.Listener {
    public SocketConnectListener() {
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] objArr) {
        ChatSocketClient.onConnectError(objArr);
    }

    public SocketConnectListener(int i) {
    }
}
