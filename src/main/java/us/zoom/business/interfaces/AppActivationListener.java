package us.zoom.business.interfaces;

/**
 * Told when the app comes to the foreground (activated) or goes to the background (inactivated).
 */
public interface AppActivationListener {
    void onAppActivated();

    void onAppInactivated();
}
