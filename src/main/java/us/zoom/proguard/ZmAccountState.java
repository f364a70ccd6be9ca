package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ZmMessengerModule;

/**
 * The signed-in account's state as the messenger sees it: the account is ready once the messenger module is signed
 * on to the web service.
 */
public class ZmAccountState {
    @NonNull
    private static final ZmAccountState instance = new ZmAccountState();

    @NonNull
    public static ZmAccountState getInstance() {
        return instance;
    }

    public boolean isReady() {
        return ZmMessengerModule.getInstance().isWebSignedOn();
    }
}
