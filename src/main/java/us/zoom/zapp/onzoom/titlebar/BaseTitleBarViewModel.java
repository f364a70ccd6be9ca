/*
 * Default handlers for title bar taps. Back and resize go to the active OnZoomLogic as remove and
 * minimize, and the QR request goes to the main service. Each handler does nothing when its target
 * is missing; only a failed back is logged.
 */
package us.zoom.zapp.onzoom.titlebar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.IMainService;
import us.zoom.zapp.onzoom.OnZoomLocator;
import us.zoom.zapp.onzoom.OnZoomLogic;

//******************************点击事件分发处理**************************

public class BaseTitleBarViewModel extends ViewModel {

    private static final String TAG = "BaseTitleBarViewModel";

    public void goBack(@NonNull Fragment fragment) {
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            logic.remove(fragment);
        } else {
            LogHelper.log(TAG, "onback failed");
        }
    }

    private void notifyState(@NonNull OnZoomLogic.State state) {
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            logic.setState(state);
        }
    }

    public void showQRCode(@Nullable Fragment fragment) {
        if (fragment == null) {
            return;
        }
        IMainService mainService = ServiceLocator.getService(IMainService.class);
        if (mainService != null) {
            mainService.sinkShowQRCode(fragment, 1000, true, 2006);
        }
    }

    /**
     * Does nothing, without logging, when no OnZoomLogic is active.
     */
    public void openResize(@NonNull Fragment fragment) {
        OnZoomLogic logic = OnZoomLocator.getActiveLogic();
        if (logic != null) {
            logic.minimize(fragment);
        }
    }
}
