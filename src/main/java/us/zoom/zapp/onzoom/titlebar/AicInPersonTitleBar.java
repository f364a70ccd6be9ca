/*
 * In-person title bar variant that adds the AIC button: it hides the info button, shows refresh,
 * and ties the AIC button's visibility to AicPlusManager. setupViews registers a config callback
 * with IChatAicService, and detach unregisters it along with the AIC UI context, so the two calls
 * must be paired. Both view model getters return ExitEventsViewModel, so back taps and
 * UPDATE_CHEVRON remove the events entry page instead of using the default back handling.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.aicplus.pt.mgr.AicPlusManager;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.NavigationRequest;
import us.zoom.module.api.PageAction;
import us.zoom.module.api.bridge.aic.AicConfigCallback;
import us.zoom.module.api.bridge.aic.IChatAicService;
import us.zoom.zapp.onzoom.entrance.ZMEventsEntryFragment;

public final class AicInPersonTitleBar extends InPersonTitleBar {

    @NonNull
    private final AicConfigCallback aicConfigCallback = new AicConfigCallback() {

        @Override
        public void onConfigChanged() {

            if (aicButton != null) {
                aicButton.setVisibility(AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    public void sendAction(@NonNull Action action) {
        dispatchAction(action, null/*no params*/);
    }

    @Override
    public void detach() {
        super.detach();

        IChatAicService aicService = ServiceLocator.getService(IChatAicService.class);
        if (aicService != null) {
            aicService.unregisterAicUIContext();
            aicService.unregisterAicConfigCallback(aicConfigCallback);
        }
    }

    @NonNull
    @Override
    public BaseTitleBarViewModel getViewModel(@NonNull Fragment fragment) {
        // Returns the same class as getInPersonViewModel, so action dispatch and tap handling both
        // reach ExitEventsViewModel.
        return obtainViewModel(fragment, ExitEventsViewModel.class);
    }

    @NonNull
    @Override
    public InPersonViewModel getInPersonViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, ExitEventsViewModel.class);
    }

    /**
     * Runs before super.setupViews, so the hidden info button fails the visibility check in
     * bindClickListeners and gets no listener. The AIC button is only updated while a fragment is
     * bound.
     */
    private void applyAicLayout() {
        if (infoButton != null) {
            infoButton.setVisibility(View.GONE);
        }

        if (aicButton != null && fragment != null) {
            aicButton.setVisibility(AicPlusManager.getInstance().isAicPlusEnabled() ? View.VISIBLE : View.GONE);
        }

        if (refreshButton != null) {
            refreshButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupViews() {
        applyAicLayout();
        super.setupViews();

        IChatAicService aicService = ServiceLocator.getService(IChatAicService.class);
        if (aicService != null) {
            aicService.registerAicConfigCallback(aicConfigCallback);
        }
    }

    @Nullable
    public View createViewFor(@NonNull Fragment fragment) {

        // Sets the field directly, which has the same effect as bindFragment followed by
        // createTitleBarView.
        this.fragment = fragment;

        return createTitleBarView();
    }

    @NonNull
    public ExitEventsViewModel getExitViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, ExitEventsViewModel.class);
    }

    public static class ExitEventsViewModel extends InPersonViewModel {

        @Override
        public void goBack(@NonNull Fragment fragment) {

            // Without the main service the tap does nothing. Otherwise the entry fragment page is
            // removed with animation turned off.
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            if (mainService != null) {
                final NavigationRequest request = new NavigationRequest(PageAction.REMOVE,
                        ZMEventsEntryFragment.class,
                        ZMEventsEntryFragment.class.getName());
                request.setAnimated(false);
                mainService.sinkNavigateFragmentPage(request);
            }
        }
    }
}
