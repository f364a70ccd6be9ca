/*
 * Hosts the revenue accelerator screen as a lazily loaded fragment whose creation, view inflation,
 * teardown, lazy loading and back handling are forwarded to a ZoomRevenueAcceleratorLogic built
 * with this fragment. The fragment itself only blocks the host ZMActivity's finish-by-gesture and
 * its default back handling. A nested service maps the exported ZRA page value to this fragment's
 * route.
 */
package us.zoom.revenueaccelerator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.business.tab.BusinessTabPage;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.revenueaccelerator.RevenueAcceleratorRoutes;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMILazyLoadFragment;
import us.zoom.uicommon.interfaces.BackPressListener;

@ZmRoute(path = RevenueAcceleratorRoutes.MAIN_FRAGMENT_PATH)
public class ZoomRevenueAcceleratorFragment extends ZMILazyLoadFragment implements
        BackPressListener, BusinessTabPage {

    /**
     * Created at construction, before any lifecycle callback, so each forwarded call finds it
     * ready.
     */
    @NonNull
    private final ZoomRevenueAcceleratorLogic logic = new ZoomRevenueAcceleratorLogic(this);

    /**
     * Forwards the lazy-load hook to the logic's navigation work.
     */
    @Override
    public void lazyLoadData() {
        logic.executeBusinessForNavigate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logic.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return logic.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logic.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logic.onDestroyView();
    }

    /**
     * Only a ZMActivity host is changed; any other host keeps its normal gesture and back
     * behavior.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            zmActivity.disableFinishActivityByGesture(true);
            // The enabled empty callback consumes back presses sent through the dispatcher, so
            // they no longer fall through to the activity's default handling. Because it is
            // registered with the view lifecycle owner, it is removed when the view is destroyed.
            zmActivity.getOnBackPressedDispatcher()
                    .addCallback(getViewLifecycleOwner(),
                            new OnBackPressedCallback(true) {
                                @Override
                                public void handleOnBackPressed() {
                                    // DO NOTHING!
                                }
                            });
        }
    }

    @Override
    public boolean onbackpressed() {
        return logic.handleBackPress();
    }

    @ZmRoute(path = RevenueAcceleratorRoutes.PATH_REPLACE_SERVICE_PATH)
    public static class ZMMailPathReplaceService implements PathReplaceInterceptorRegisterService {
        @Override
        public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> registerContainer) {
            // The interceptor watches only a path exactly equal to the ZRA page value and replaces
            // it with the main fragment route, ignoring the incoming path; a later put under the
            // same key would overwrite it.
            registerContainer.put(ExportablePageEnum.ZRA.getUiVal(), new PathReplaceInterceptor() {

                @NonNull
                @Override
                public String replace(@NonNull String referencePath) {
                    return RevenueAcceleratorRoutes.MAIN_FRAGMENT_PATH;
                }

                @Override
                public boolean watch(@NonNull String referencePath) {
                    return ExportablePageEnum.ZRA.getUiVal().equals(referencePath);
                }
            });
        }
    }
}
