package us.zoom.business.interfaces;

/**
 * A PTUIListener for one pending request of the app: the app's custom event answers it, and
 * onResult tells whether it succeeded (result 0). Other events are ignored.
 */
public class PTUIListenerAdapter extends SimplePTUIListener {

    @Override
    public void onPTAppCustomEvent(int eventId, long lParam) {
        onResult(lParam == 0);
    }

    /** The answer to the pending request. */
    public void onResult(boolean success) {
    }
}
