package us.zoom.aicplus.pt.mgr;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.bridge.aic.IChatAicService;

/**
 * The client-side (PT) entry to AI Companion+: whether it is enabled, and refreshing its data, through
 * the chat AIC service when one is registered.
 */
public class AicPlusManager {

    @NonNull
    private static final AicPlusManager instance = new AicPlusManager();

    private AicPlusManager() {
    }

    @NonNull
    public static AicPlusManager getInstance() {
        return instance;
    }

    public boolean isAicPlusEnabled() {
        IChatAicService service = ServiceLocator.getService(IChatAicService.class);
        return service != null && service.isAicPlusEnabled();
    }

    /** Asks the service to reload the AI Companion+ configuration; nothing without an activity. */
    public void refreshAicPlusData(@Nullable Activity activity) {
        IChatAicService service = ServiceLocator.getService(IChatAicService.class);
        if (activity == null || service == null) {
            return;
        }
        service.onAICompanionConfigUpdate();
    }

    /** Opens the AI Companion+ page over the activity through the chat AIC service; nothing without one. */
    public void showAicPlus(@Nullable Activity activity) {
        IChatAicService service = ServiceLocator.getService(IChatAicService.class);
        if (activity instanceof FragmentActivity && service != null) {
            service.showAicPlusPage((FragmentActivity) activity);
        }
    }
}

