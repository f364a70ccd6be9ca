/*
 * Immutable breakout-room record: bid and name are set once in the constructor and never change,
 * and toString prints both as BOObject{bid='…', name='…'}.
 */
package us.zoom.feature.bo;

import androidx.annotation.NonNull;

/**
 * One classic breakout room: its id ("bid") and name.
 */
public class BOObject {

    @NonNull
    private final String bid;

    @NonNull
    private final String name;

    public BOObject(@NonNull String bid, @NonNull String name) {
        this.bid = bid;
        this.name = name;
    }

    @NonNull
    public String getBid() {
        return bid;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "BOObject{bid='" + bid + "', name='" + name + "'}";
    }
}
