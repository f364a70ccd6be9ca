// Stand-in for the STOMP client library ua.naiksoftware.stomp (not served by the registry):
// only what the app calls, over a real OkHttp WebSocket.
package ua.naiksoftware.stomp;

public final class Stomp {
    public enum ConnectionProvider { OKHTTP }

    private Stomp() {
    }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri);
    }
}
