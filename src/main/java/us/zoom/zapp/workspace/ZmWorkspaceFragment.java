/*
 * Routed tab fragment that forwards view creation, lazy data loading and view teardown to a
 * WorkSpaceUI it owns. newInstance attaches the arguments that WorkSpaceUI reads when the view is
 * created.
 */
package us.zoom.zapp.workspace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.annotation.ZmRoute;
import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.fragment.ZMILazyLoadFragment;

@ZmRoute(path = "/zspaces/fragment/zspacesMainV1")
public final class ZmWorkspaceFragment extends ZMILazyLoadFragment implements BusinessTabPage {

    private static final String TAG = "ZmWorkspaceFragment";

    @NonNull
    private final WorkSpaceUI mWorkSpaceUI = new WorkSpaceUI(this);

    public static ZmWorkspaceFragment newInstance(@NonNull Bundle bundle) {
        ZmWorkspaceFragment fragment = new ZmWorkspaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void lazyLoadData() {
        // Runs after onCreateView has given WorkSpaceUI its appId; otherwise loadAppContext only
        // arms its timeout.
        mWorkSpaceUI.loadAppContext();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mWorkSpaceUI.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so WorkSpaceUI can release its own view state.
        mWorkSpaceUI.onDestroyView();
    }

}
