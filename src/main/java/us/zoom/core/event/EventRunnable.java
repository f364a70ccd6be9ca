package us.zoom.core.event;

import androidx.annotation.NonNull;

/**
 * An event queued on a UI host; runs once the host is resumed.
 */
public abstract class EventRunnable {

    private final String name;

    public EventRunnable() {
        this(null);
    }

    public EventRunnable(String name) {
        this.name = name;
    }

    public String getName() {
        return name == null ? getClass().getName() : name;
    }

    public abstract void run(@NonNull EventInfo eventInfo);
}
