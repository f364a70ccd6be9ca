/*
 * Route-registered tab page that hands its lifecycle and view creation to SpacesLogic and also
 * acts as a ZSpacesApp sink. On creation it copies a server URL and token from its arguments into
 * ZSpacesManager. When built through newInstance, it turns off dialog mode so it sits in the
 * layout. A scan delivery opens PackageDetectorFragment inside SimpleActivity. The nested service
 * maps the workspaces page path to the V1 or V2 route, depending on IMainService.
 */
package us.zoom.zspaces.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.SimpleActivity;

import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.business.tab.BusinessTabPage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.uicommon.fragment.BaseFragment;
import us.zoom.zspaces.SpacesLogic;
import us.zoom.zspaces.ZSpacesManager;
import us.zoom.zspaces.jni.ZSpacesApp;

@ZmRoute(path = "/zspaces/fragment/zspacesMainV2")
public class ZmSpacesFragment extends BaseFragment implements BusinessTabPage,
    ZSpacesApp.ISpaceAppSink {

  private static final String TAG = "ZmSpacesFragment";
  public static final String ONLY_FRAGMENT_KEY = "only_fragment";
  private final SpacesLogic spacesDelegate = new SpacesLogic(this);

  public static ZmSpacesFragment newInstance() {
    ZmSpacesFragment fragment = new ZmSpacesFragment();
    Bundle args = new Bundle();
    args.putInt("module_type", 19);
    // onCreate reads this flag back and calls setShowsDialog(false).
    args.putBoolean(ONLY_FRAGMENT_KEY, true);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void lazyLoadData() {
    // Navigation waits until the tab loads its data rather than running at creation.
    spacesDelegate.navigate();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    spacesDelegate.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Missing keys become empty strings, and both setters run with them anyway; only non-empty
      // values are logged.
      String ein = arguments.getString("ein", "");
      String jumpCode = arguments.getString("workspace.jump.code", "");
      ZSpacesManager.setServerUrl(ein);
      ZSpacesManager.setServerToken(jumpCode);
      if (!StringUtils.isEmptyOrNull(ein)) {

        LogHelper.e(TAG, "onCreate: ein = " + ein);
      }
      if (!StringUtils.isEmptyOrNull(jumpCode)) {
        // Logs only that the code is present, never its value.
        LogHelper.e(TAG, "onCreate: jumpCode is set");
      }

      boolean isOnlyFragment = arguments.getBoolean(ONLY_FRAGMENT_KEY, false);
      if (isOnlyFragment) {
        // Without this call, a fragment built by newInstance would try to show itself as a dialog.
        setShowsDialog(false);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return spacesDelegate.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // The delegate is torn down before the base fragment, in both onDestroy and onDestroyView.
    spacesDelegate.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    spacesDelegate.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onScanDelivery() {
    // Hosts PackageDetectorFragment in SimpleActivity with no arguments bundle.
    SimpleActivity.show(requireActivity(),
        PackageDetectorFragment.class.getName(),
        null,
        -1,
        3,
        true,
        1);
  }

  @ZmRoute(path = "/zspaces/service/pathReplaceForZspacesMain")
  public static class ZMWorkspacePathReplaceService implements PathReplaceInterceptorRegisterService {

    @Override
    public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> map) {
      // Keyed by the workspaces page's UI value, so only that path is rewritten.
      map.put(ExportablePageEnum.WORKSPACES.getUiVal(), new PathReplaceInterceptor() {

        @NonNull
        @Override
        public String replace(@NonNull String path) {
          IMainService service = ServiceLocator.getService(IMainService.class);
          // A missing service resolves to the V2 route, the same route this fragment is registered
          // under.
          if (service != null && service.isWorkspaceV1Enabled()) {
            return "/zspaces/fragment/zspacesMainV1";
          } else {
            return "/zspaces/fragment/zspacesMainV2";
          }
        }

        @Override
        public boolean watch(@NonNull String path) {
          // Matches only an exact, case-sensitive path; prefixes or sub-paths are not intercepted.
          return ExportablePageEnum.WORKSPACES.getUiVal().equals(path);
        }
      });
    }
  }
}
