package com.belrozo.zauto.api;

/**
 * The meeting actions the car can ask for (leave, the meeting topic, showing the call on the car). {@link d} names
 * dropping the held activity {@code a()} and leaving {@code b()}.
 */
public interface AutoActionCallback extends d {
    void clearActivity();

    void leaveMeeting();

    @Override
    default void a() {
        clearActivity();
    }

    @Override
    default void b() {
        leaveMeeting();
    }
}
