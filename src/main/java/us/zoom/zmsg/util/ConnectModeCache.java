package us.zoom.zmsg.util;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MMConnectAlertView;

/**
 * Keeps the last connect mode shown, so a reattached alert can show it again at once.
 */
public class ConnectModeCache {

    @NonNull
    private static final ConnectModeCache instance = new ConnectModeCache();

    private volatile int mode = MMConnectAlertView.ConnectMode.NONE;

    @NonNull
    public static ConnectModeCache getInstance() {
        return instance;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void clear() {
        mode = MMConnectAlertView.ConnectMode.NONE;
    }
}
