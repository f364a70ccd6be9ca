/*
 * Routed dialog fragment that hands its lifecycle, result, permission and back-press callbacks to
 * a ZoomDocsPtLogic. It creates that logic once in onCreate and picks a launch UI or a regular UI
 * from its arguments. Until the logic exists, every callback does nothing and onCreateView returns
 * null. A nested route service maps the exported DOCS page value to this fragment's route.
 */
package us.zoom.docs.ui.pt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.docs.ui.ZoomDocsUniteUI;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.business.tab.BusinessTabPage;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.interfaces.BackPressListener;
import us.zoom.videomeetings.R;

@ZmRoute(path = "/zoomdocs/fragment/main")
public class ZoomDocsPtFragment extends BaseDialogFragment implements BackPressListener,
        BusinessTabPage {
    /**
     * Stays null until onCreate runs and is never cleared afterwards, so every callback checks it
     * first.
     */
    @Nullable
    private ZoomDocsPtLogic presenter;

    @NonNull
    public static ZoomDocsPtFragment newInstance(@NonNull Bundle args) {
        ZoomDocsPtFragment fragment = new ZoomDocsPtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies the URL only when it is non-empty, the fragment has arguments, and those arguments
     * hold no "url". A fragment launched with a URL, as showDocsPage does, keeps that URL. If the
     * presenter is not created yet, the URL is dropped rather than queued.
     */
    public void applyDocUrl(@Nullable String url) {
        if (!StringUtils.isEmptyOrNull(url)) {
            Bundle argument = getArguments();
            if (argument != null) {
                String currentUrl = argument.getString("url");
                if (StringUtils.isEmptyOrNull(currentUrl)) {
                    // apply the url only when none was given in the arguments
                    if (presenter != null) {
                        presenter.setCurrentUrl(url);
                    }
                }
            }
        }
    }

    /**
     * Tab-page hook: loading is deferred until the page is navigated to, and then the logic runs
     * its navigate step.
     */
    @Override
    public void lazyLoadData() {
        if (presenter != null) {
            presenter.executeBusinessForNavigate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a presenter that already exists on this instance from being
        // replaced.
        if (presenter == null) {
            ZoomDocsUniteUI ui;
            Bundle arguments = getArguments();
            // The arguments decide the UI: ZoomDocsPtLaunchUI when isFromDocsLaunch accepts them,
            // ZoomDocsPtUI otherwise.
            if (ZoomDocsPtLogic.Companion.isFromDocsLaunch(arguments)) {
                ui = new ZoomDocsPtLaunchUI(this);
            } else {
                ui = new ZoomDocsPtUI(this);
            }
            presenter = new ZoomDocsPtLogic(this, ui);
            presenter.onCreate(savedInstanceState);
        }
        // The dialog style is set in onCreate, which runs before DialogFragment builds its dialog,
        // so the style applies when the fragment is shown as a dialog.
        setStyle(0, R.style.ZMDialog_NoTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            View root = presenter.onCreateView(inflater, container, savedInstanceState);
            // A white background is forced on whatever root view the logic returns.
            root.setBackgroundColor(getResources().getColor(R.color.zm_white));
            return root;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // The logic is told before super.onDestroyView, so it tears down while the view hierarchy
        // still exists.
        if (presenter != null) {
            presenter.onDestroyView();
        }

        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter != null) {
            presenter.onFragmentViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public boolean onbackpressed() {
        // Once a presenter exists, the back press is always reported as handled, whatever the
        // logic does with it. Without a presenter it returns false, so default back handling runs.
        if (presenter != null) {
            presenter.handleBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Registers a path rewrite so that navigating to the exported DOCS page opens this fragment's
     * route.
     */
    @ZmRoute(path = "/zoomdocs/service/pathReplaceForDocsMain")
    public static class ZoomDocsPathReplaceService implements PathReplaceInterceptorRegisterService {

        @Override
        public void registerPathReplaceInterceptor(
                Map<String, PathReplaceInterceptor> registry) {
            registry.put(ExportablePageEnum.DOCS.getUiVal(), new PathReplaceInterceptor() {
                @Override
                public String replace(@NonNull String path) {
                    // The incoming path is ignored; every watched path is rewritten to the fixed
                    // route of this fragment.
                    return "/zoomdocs/fragment/main";
                }

                @Override
                public boolean watch(@NonNull String path) {
                    // Only an exact match with the DOCS value is watched; any other path is left
                    // to other interceptors.
                    return path.equals(ExportablePageEnum.DOCS.getUiVal());
                }
            });
        }
    }
}
