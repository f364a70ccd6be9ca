package us.zoom.module.api.navigation.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.view.sip.PSIPhoneCallFragment;
import com.belrozo.videobox.view.sip.mitel.MitelPhoneCallFragment;

import java.util.HashMap;
import java.util.Map;

import us.zoom.bridge.core.BridgeRouter;
import us.zoom.clinical.notes.ui.ZmClinicalNotesFragment;
import us.zoom.core.helper.LogHelper;
import us.zoom.docs.ui.pt.ZoomDocsPtFragment;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.module.data.model.NavigationRequest;
import us.zoom.zapp.fragment.ZappLauncherFragment;
import us.zoom.zclips.viewer.ui.ZClipsViewerFragment;
import us.zoom.zoomtasks.ui.ZmTasksFragment;
import us.zoom.zspaces.view.ZmSpacesFragment;

/**
 * Opens the pages other modules export (ExportablePageEnum) by their route path: each path is
 * mapped to the fragment that shows it, hosted in a SimpleActivity started from the request's
 * context.
 */
public final class ExportablePageProxy {

    private static final String TAG = "ExportablePageProxy";

    @NonNull
    private static final Map<String, Class<? extends Fragment>> PAGES = new HashMap<>();

    static {
        PAGES.put(ExportablePageEnum.APPS.getUiVal(), ZappLauncherFragment.class);
        PAGES.put(ExportablePageEnum.DOCS.getUiVal(), ZoomDocsPtFragment.class);
        PAGES.put(ExportablePageEnum.TASKS.getUiVal(), ZmTasksFragment.class);
        PAGES.put(ExportablePageEnum.WORKSPACES.getUiVal(), ZmSpacesFragment.class);
        PAGES.put(ExportablePageEnum.CLINICAL_NOTES.getUiVal(), ZmClinicalNotesFragment.class);
        PAGES.put(ExportablePageEnum.PSI_PHONE_CALL.getUiVal(), PSIPhoneCallFragment.class);
        PAGES.put(ExportablePageEnum.MITEL_PHONE_CALL.getUiVal(), MitelPhoneCallFragment.class);
        PAGES.put(ExportablePageEnum.CLIPS.getUiVal(), ZClipsViewerFragment.class);
    }

    private ExportablePageProxy() {
    }

    /** Maps a page path to the fragment that shows it; a later registration replaces an earlier one. */
    public static void register(@NonNull String path, @NonNull Class<? extends Fragment> fragmentClass) {
        PAGES.put(path, fragmentClass);
    }

    /** True when a page is mapped to path, or the route table names one for it (after its path mapper). */
    public static boolean canNavigate(@Nullable String path) {
        return findPage(path) != null;
    }

    /** The fragment that shows the page at path; null when nothing maps it. */
    @Nullable
    public static Class<? extends Fragment> findPage(@Nullable String path) {
        Class<? extends Fragment> routed = BridgeRouter.findPage(path);
        return routed != null || path == null ? routed : PAGES.get(path);
    }

    /**
     * Shows the page at path with the request's arguments; a path nothing maps, or a request whose
     * context has no activity, is logged and ignored.
     */
    public static void navigate(@NonNull String path, @NonNull NavigationRequest request) {
        Class<? extends Fragment> fragmentClass = findPage(path);
        if (fragmentClass == null) {
            LogHelper.w(TAG, "navigate: no page for path " + path);
            return;
        }
        Activity activity = findActivity(request.getContext());
        if (activity == null) {
            LogHelper.w(TAG, "navigate: no activity to start " + path + " from");
            return;
        }
        SimpleActivity.show(activity, fragmentClass.getName(), request.getArguments(), request.getRequestCode(),
                request.isFullScreen());
    }

    public static void open(@NonNull String path, @NonNull NavigationRequest request) {
        navigate(path, request);
    }

    @Nullable
    private static Activity findActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
