package us.zoom.business.interfaces;

/**
 * Told when the messaging connection's domain state changes, so the listener can check its mode again.
 */
public interface ConnectStateListener {
    void onChanged();
}
