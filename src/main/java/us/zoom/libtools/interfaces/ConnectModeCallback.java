package us.zoom.libtools.interfaces;

/**
 * Gets the connect mode a check or retry settled on, or is told to take the connect alert down.
 */
public interface ConnectModeCallback {
    void onModeChanged(int connectMode);

    void dismiss();
}
