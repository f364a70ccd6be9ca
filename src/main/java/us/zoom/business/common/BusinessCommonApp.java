package us.zoom.business.common;

import androidx.annotation.NonNull;

/**
 * Java side of the common business native app: one per process; the SDK un-initializes it when
 * it shuts down.
 */
public class BusinessCommonApp extends CommonBridge {
    private static final BusinessCommonApp instance = new BusinessCommonApp();

    @NonNull
    public static BusinessCommonApp getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public String getTag() {
        return "BusinessCommonApp";
    }
}
