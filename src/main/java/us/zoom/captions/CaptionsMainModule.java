/*
 * Business module for captions, created for a given mainboard type under its own tag. initialize
 * and unInitialize log every call, then forward to the base class only when the initialized state
 * would actually change, so repeated calls are harmless.
 */
package us.zoom.captions;

import androidx.annotation.NonNull;

import us.zoom.business.common.BusinessModule;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.model.ZmMainboardType;

public class CaptionsMainModule extends BusinessModule {

    private static final String TAG = "ZmCaptionsBusinessMainModule";

    public CaptionsMainModule(@NonNull ZmMainboardType mainboardType) {
        super(TAG, mainboardType);
    }

    @Override
    public void initialize() {
        LogHelper.e(getName(), "initialize: ");
        if (isInitialized()) {
            return;
        }
        super.initialize();
    }

    @Override
    public void unInitialize() {
        LogHelper.e(getName(), "unInitialize: ");
        if (!isInitialized()) {
            return;
        }
        super.unInitialize();
    }
}
