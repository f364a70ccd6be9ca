package us.zoom.business.interfaces;

/**
 * A PTUIListener that ignores every event; a subclass overrides only the events it handles.
 */
public class SimplePTUIListener implements PTUIListener {

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    @Override
    public void onPTAppEvent(int eventId, long lParam) {
    }

    @Override
    public void onPTAppCustomEvent(int eventId, long lParam) {
    }
}
