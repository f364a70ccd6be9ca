/*
 * Keeps one process-wide integer alert state behind a lazily created singleton. getInstance is
 * synchronized so concurrent first calls share one instance, and the state starts at, and resets
 * to, MMConnectAlertView.AlertState.DEFAULT.
 */
package us.zoom.zmsg.util;

import us.zoom.zmsg.view.mm.MMConnectAlertView;

public class AlertStateManager {
    private static volatile AlertStateManager instance;

    public void setAlertState(int alertState) {
        this.alertState = alertState;
    }

    private int alertState;

    private AlertStateManager() {
        alertState = MMConnectAlertView.AlertState.DEFAULT;
    }

    public static synchronized AlertStateManager getInstance() {
        if (instance == null) {
            instance = new AlertStateManager();
        }
        return instance;
    }

    public int getAlertState() {
        return alertState;
    }

    public void resetAlertState() {
        alertState = MMConnectAlertView.AlertState.DEFAULT;
    }
}
