package us.zoom.proguard;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.annoter.IZmCloudDocService;

/**
 * Opens the cloud documents through the cloud document service.
 */
public class CloudDocumentHelper {
    /** Shows the cloud document dashboard over the activity, when the service is there. */
    public static void showDashboard(@Nullable Activity activity, boolean flag) {
        IZmCloudDocService service = ServiceLocator.getService(IZmCloudDocService.class);
        if (service != null) {
            service.showDashboard(activity, flag);
        }
    }
}
