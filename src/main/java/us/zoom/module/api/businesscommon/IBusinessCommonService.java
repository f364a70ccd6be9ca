package us.zoom.module.api.businesscommon;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;

/**
 * Export API of the business-common module: device facts and the digital-signage token other
 * modules read.
 */
public interface IBusinessCommonService extends IZmService {

    /** True when the device has no camera at all (so a camera permission is moot). */
    boolean isDeviceNoCamera();

    /** The ZAK token of the digital-signage session, or null when there is none. */
    @Nullable
    String getDigitalSignageZak();
}
