/*
 * Integer constants for lobby states, numbered 0 to 3: idle, loading, ready and failed.
 */
package us.zoom.zapp.onzoom.cplusenum;

public interface LobbyState {
    int IDLE = 0;
    int LOADING = 1;
    int READY = 2;
    int FAILED = 3;
}
