// Stand-in for the STOMP client library ua.naiksoftware.stomp (not served by the registry).
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {
    public enum Type { OPENED, CLOSED, ERROR }

    private final Type type;

    public LifecycleEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
