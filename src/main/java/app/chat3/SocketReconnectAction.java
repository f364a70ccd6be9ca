/*
 * RxJava Action bound to one ChatSocketClient and one Socket that, when run, calls joinChat on
 * that socket with true; a JSONException from joinChat propagates out of run.
 */
package app.chat3;

import io.reactivex.rxjava3.functions.Action;
import io.socket.client.Socket;

import org.json.JSONException;

public final class SocketReconnectAction implements Action {
    public final ChatSocketClient client;
    public final Socket socket;

    public SocketReconnectAction(ChatSocketClient client, Socket socket) {
        this.client = client;
        this.socket = socket;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws JSONException {
        this.client.joinChat(this.socket, true);
    }
}
