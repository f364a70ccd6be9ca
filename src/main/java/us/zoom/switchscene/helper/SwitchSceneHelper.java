/*
 * Finds the switch-scene view model for a view or an activity, and looks up the scene host
 * service. A view is first resolved to its FragmentActivity through UiUtils. A ViewModelProvider
 * built with a SwitchSceneViewModelFactory then returns the model scoped to that activity, so
 * repeated calls on the same activity get the instance already held in its store. Activities that
 * are not a ZMActivity get null and a logged warning.
 */
package us.zoom.switchscene.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ServiceLocator;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.meeting.ISwitchSceneHost;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModelFactory;
import us.zoom.uicommon.activity.ZMActivity;

public class SwitchSceneHelper {

    @NonNull
    private static final String TAG = "SwitchSceneHelper";

    public static @Nullable SwitchSceneViewModel getSwitchSceneViewModelByView(
            @Nullable View view) {
        // A null view returns null before UiUtils is reached; a view whose activity cannot be
        // resolved also gets null.
        if (view == null) {
            return null;
        }
        FragmentActivity activity = UiUtils.getFragmentActivity(view);
        return activity != null ? getSwitchSceneViewModel(activity) : null;
    }

    public static @Nullable SwitchSceneViewModel getSwitchSceneViewModel(
            @NonNull FragmentActivity activity) {
        // The model is only created for ZMActivity instances; any other FragmentActivity falls
        // through to the warning and null.
        if (activity instanceof ZMActivity) {
            SwitchSceneViewModelFactory factory = new SwitchSceneViewModelFactory(activity);
            ViewModelProvider provider = new ViewModelProvider(activity, factory);
            SwitchSceneViewModel viewModel = provider.get(SwitchSceneViewModel.class);
            LogHelper.info(TAG, "[getSwitchSceneViewModel] viewModel:" + viewModel);
            return viewModel;
        }
        LogHelper.warn(TAG, "Should use switch scene in ZmActivity.");
        return null;
    }

    public static @Nullable ISwitchSceneHost getSwitchSceneHost() {
        // The host is looked up through ServiceLocator on each call. Callers must handle null, as
        // the @Nullable return allows.
        return ServiceLocator.getService(ISwitchSceneHost.class);
    }
}
